/*
 * Writes cookies into the WebView's shared CookieManager and keeps a log buffer that starts with a
 * header. The two logging methods are empty, so setCookie is the one method with an effect.
 */
package net.synevio.components.util

import android.webkit.CookieManager
import java.util.Date

class CookieHelper(private val dateHelper: DateHelper) {

    val cookieLogStringBuilder = StringBuilder(COOKIE_LOG_START_MESSAGE)

    // Cookie logging is disabled in this build.
    fun logCookieString(domain: String?, logCookieString: String) {
    }

    fun logCookiesDeleted() {
    }

    fun setCookie(domain: String?, cookieString: String) {
        val cookieManager = CookieManager.getInstance()
        // Accepting cookies is switched on first, for the whole app through the singleton, so the
        // following setCookie is not refused.
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(domain, cookieString)
    }

    /**
     * Returns the builder so appends can chain.
     */
    private fun StringBuilder.addDate(): StringBuilder {
        this.append(dateHelper.formatToDateTimeString(Date())).append(SPACE)
        return this
    }

    private fun StringBuilder.newLine(): StringBuilder {
        this.append(LINE_BREAK)
        return this
    }

    companion object {
        private const val COOKIE_LOG_START_MESSAGE = "COOKIE LOG\n\n"
        private const val LINE_BREAK = "\n"
        private const val SPACE = " "
    }
}
