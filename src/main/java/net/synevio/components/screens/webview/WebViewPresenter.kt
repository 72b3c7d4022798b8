/*
 * Presenter behind a web view screen that holds the URL or HTML to show in observable, state-saved
 * fields, reports load progress from a chrome client and picks a toolbar logo. A pull to refresh
 * strips the query parameters the app adds to the current URL and then appends them again from the
 * current preferences. That way, night mode and font size changes reach the reloaded page.
 */
package net.synevio.components.screens.webview

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.models.FONT_SCALE_LARGE
import net.synevio.components.logic.models.FONT_SCALE_MEDIUM
import net.synevio.components.logic.models.FONT_SCALE_SMALL
import net.synevio.components.persistence.UserPreferences
import org.koin.core.component.inject

class WebViewPresenter(
    val addMiddlewareAuth: Boolean,
    val title: String?
) : BasePresenter(), SwipeRefreshLayout.OnRefreshListener {

    private val userPreferences: UserPreferences by inject()

    @MVPIncludeToState
    val url = ObservableString("")

    @MVPIncludeToState
    val html = ObservableString("")

    val progress = ObservableInt(0)

    val toolbarLogo =
        BaseFazApp.getInstance().getToolbarLogo(darkThemeToolbar.value).let {
            // A non-positive id from the app object counts as no logo, so the fixed white drawable
            // is used instead.
            if (it <= 0) R.drawable.logo_fraktur_white else it
        }

    private fun setUrlAndQueryParams(newUrl: String) {
        // Strings that URLUtil does not accept as URLs are stored unchanged, without any app
        // parameters.
        if (!URLUtil.isValidUrl(newUrl)) {
            url.set(newUrl)
            return
        }

        val newUrlBuilder = Uri.parse(newUrl).buildUpon()

        BaseFazApp.getInstance().getWebViewQueryParamAppValue()?.let {
            newUrlBuilder.appendQueryParameter("app-name", it)
        }

        if (userPreferences.nightMode) {
            newUrlBuilder.appendQueryParameter("darkmode", "true")
        } else {
            val uri = Uri.parse(newUrl)
            // With night mode off, an existing darkmode parameter is dropped by rebuilding the
            // query: app-name first, then every other parameter with all its values. For example,
            // ?darkmode=true&id=5 becomes ?app-name=…&id=5.
            uri.queryParameterNames.let { paramNames ->
                if (paramNames.contains("darkmode")) {
                    newUrlBuilder.clearQuery()
                    BaseFazApp.getInstance().getWebViewQueryParamAppValue()?.let {
                        newUrlBuilder.appendQueryParameter("app-name", it)
                    }
                    paramNames.filter { it != "darkmode" }.forEach { paramName ->
                        uri.getQueryParameters(paramName).forEach { value ->
                            newUrlBuilder.appendQueryParameter(paramName, value)
                        }
                    }
                }
            }
        }

        // Unknown font scales fall back to "s", so a fontsize parameter is appended on every valid
        // URL.
        newUrlBuilder.appendQueryParameter("fontsize",
            when (userPreferences.fontScale) {
                FONT_SCALE_SMALL -> "s"
                FONT_SCALE_MEDIUM -> "m"
                FONT_SCALE_LARGE -> "l"
                else -> "s"
            }
        )

        url.set(newUrlBuilder.build().toString())
    }

    /**
     * Each call returns a new client, and WebView progress values (0 to 100) go straight into
     * progress.
     */
    fun getWebChromeClient() = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progress.set(newProgress)
        }
    }

    private fun stripQueryParams(currentUrl: String): String {
        if (!URLUtil.isValidUrl(currentUrl)) return currentUrl
        val uri = Uri.parse(currentUrl)
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.filter { it !in listOf("app-name", "darkmode", "fontsize") }.forEach { name ->
            uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
        }
        return builder.build().toString()
    }

    override fun onRefresh() {
        // The empty handler swallows any exception thrown while the URL is rebuilt.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            url.get()?.let { currentUrl ->
                if (currentUrl.isNotBlank()) {
                    // Setting a blank value first makes the following set a real change, even when
                    // the URL is identical.
                    url.set("")
                    url.set(currentUrl)
                    // Re-derives the parameters from the stripped URL, so parameters from the
                    // previous load are not appended twice.
                    url.get()?.let { setUrlAndQueryParams(stripQueryParams(it)) }
                }
            }
        }
    }
}
