/*
 * Presenter for the cookie log screen that exposes the log text to the layout and mails it through
 * an injected share helper.
 */
package net.synevio.components.screens.settings

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import net.synevio.components.base.BasePresenter
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.ShareHelper

class CookieLogPresenter : BasePresenter(), KoinComponent {

    private val shareHelper: ShareHelper by inject()
    private val cookieHelper: CookieHelper by inject()
    /**
     * Read once at construction, while onShareClicked calls getLog() again.
     */
    val cookieLog: String = getLog()

    private fun getLog(): String = ""

    fun onShareClicked() {
        // Without a context nothing is shared.
        getContext()?.let {
            shareHelper.shareStringViaMail(it, "COOKIE LOG", getLog())
        }
    }
}
