/*
 * Holds the URL shown in the web view, and the page's loading progress, as state flows. The URL
 * starts as the raw constructor value. A refresh reloads by blanking and restoring the current
 * URL, then rebuilds the URL from the initial one with app-name, darkmode and fontsize query
 * parameters. It reads dark theme and font scale from suspending flows, so the rebuilt URL is
 * published later from viewModelScope and replaces the restored one.
 */
package net.synevio.components.screens.webview

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.models.FontScale

class WebViewViewModel(
    url: String,
    val title: String?,
    val addMiddlewareAuth: Boolean
) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept unchanged so each refresh rebuilds its parameters from the raw URL instead of stacking
     * them onto an already extended one.
     */
    private val initialUrl = url

    private val _url = MutableStateFlow(url)
    val url: StateFlow<String> = _url.asStateFlow()

    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    val toolbarLogo = BaseFazApp.instance.config.ui.articleToolbarLogo ?: R.drawable.logo_fraktur_white

    /**
     * Sets the url property and appends defined query parameters.
     */
    private fun setUrlAndQueryParams(url: String) {
        // Only append query parameters to valid urls.
        if (!URLUtil.isValidUrl(url)) {
            // An invalid URL is published as it is, with no parameters added.
            _url.value = url
            return
        }

        val uriBuilder = Uri.parse(url).buildUpon()

        // extra parameter app-name taken from the communication config
        uriBuilder.appendQueryParameter(
            "app-name",
            BaseFazApp.instance.config.communication.urlQueryParameterApp
        )

        // Suspends on both first() calls, so _url changes only after the theme and the font scale
        // have both been read.
        viewModelScope.launch {
            // Add darkmode query parameter
            if (darkTheme.first()) {
                uriBuilder.appendQueryParameter("darkmode", "true")
            }
            // Remove darkmode query parameter
            else {
                // The query is rebuilt from the original URL without darkmode. app-name is added
                // again because clearQuery dropped it. Example: a query darkmode=true&id=5 becomes
                // id=5&app-name=<config value>, and fontsize is appended afterwards.
                val uri = Uri.parse(url)
                val queryParams = uri.queryParameterNames
                if (queryParams.contains("darkmode")) {
                    uriBuilder.clearQuery()
                    for (param in queryParams.filter { it != "darkmode" }) {
                        for (value in uri.getQueryParameters(param)) {
                            uriBuilder.appendQueryParameter(param, value)
                        }
                    }
                    uriBuilder.appendQueryParameter(
                        "app-name",
                        BaseFazApp.instance.config.communication.urlQueryParameterApp
                    )
                }
            }

            // Add "fontsize" query parameter
            val fontScale = settingsRepository.fontScale.first()
            // Maps each scale to one letter; for example MEDIUM gives "m".
            fun transformFontScale(f: FontScale) = when (f) {
                net.synevio.components.logic.models.FontScale.SMALL -> "s"
                net.synevio.components.logic.models.FontScale.MEDIUM -> "m"
                net.synevio.components.logic.models.FontScale.LARGE -> "l"
            }
            val fontSize = transformFontScale(fontScale)
            uriBuilder.appendQueryParameter("fontsize", fontSize)

            _url.value = uriBuilder.build().toString()
        }
    }

    /**
     * Each read of this property creates a new client, and every client writes into the same
     * _progress flow.
     */
    val webChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                _progress.value = newProgress
            }
        }

    override fun onRefresh() {
        // A refresh does nothing while the URL is blank.
        if (!url.value.isBlank()) {
            val tmpUrl = url.value
            // A StateFlow ignores an assignment equal to its current value. The blank value in
            // between makes the restored URL count as a change, so the page reloads.
            _url.value = ""
            _url.value = tmpUrl

            // Starts the asynchronous rebuild whose result later replaces the restored URL.
            setUrlAndQueryParams(initialUrl)
        }
    }
}
