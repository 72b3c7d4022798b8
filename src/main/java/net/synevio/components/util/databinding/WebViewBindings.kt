/*
 * Data-binding adapters that set up Android WebViews and load either inline HTML or a URL into
 * them. Both setContent adapters call initWebView before loading anything, so the client, chrome
 * client and settings are in place for the first load. For URLs on a plain WebView,
 * attachQueryParameters adds subscription and preinstall query parameters taken from the
 * repositories. getExtraHeaders adds an authorization header when the binding asks for it.
 * Repository values are read by blocking on the first emission of each flow, so these calls wait
 * on the calling thread.
 */
package net.synevio.components.util.databinding

import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.synevio.components.extensions.loadData
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.webview.FazWebViewClient
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.views.RatioWebView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val PREINSTALL_TRACKING_RELEVANT_DOMAIN = "digital-angebote.synevio.net"
private const val QUERY_PARAM_PREINSTALL = "preinstall"
private const val FAZ_USER_AGENT = "FAZDERTAG FAZNETAPPS"
private const val PUR_QUERY_PARAMETER = "xdwf"

/**
 * Koin supplies both repositories lazily, on first use, through inject.
 */
object WebViewBindings : KoinComponent {
    private val userStateRepository: UserStateRepository by inject()
    private val trackingRepository: TrackingRepository by inject()

    private fun attachQueryParameters(uri: Uri): Uri {
        val uriBuilder = uri.buildUpon()

        val appendXdwf =
            runBlocking { userStateRepository.hasPurSubscription().first() } && !uri
                .queryParameterNames
                .contains(PUR_QUERY_PARAMETER)

        if (appendXdwf) {
            uriBuilder.appendQueryParameter(PUR_QUERY_PARAMETER, "true")
        }

        val preinstallProviderQueryParam = runBlocking {
            trackingRepository.preinstallProviderQueryParam.first()
        }

        val urlString = uri.toString()

        // The match runs on the whole URL string, including the path and query. The parameter is
        // added only if the stored value is not blank and the URL does not already have it.
        if (urlString.contains(PREINSTALL_TRACKING_RELEVANT_DOMAIN)) {
            if (!preinstallProviderQueryParam.isNullOrBlank() && !uri
                    .queryParameterNames
                    .contains(QUERY_PARAM_PREINSTALL)
            ) {
                uriBuilder.appendQueryParameter(QUERY_PARAM_PREINSTALL, preinstallProviderQueryParam)
            }
        }

        // The builder starts from the original uri, so existing parameters are kept and any new
        // ones go at the end.
        return uriBuilder.build()
    }

    private fun getExtraHeaders(): MutableMap<String, String> {
        val token = runBlocking {
            userStateRepository.authToken.first()
        }

        return mutableMapOf("Authorization" to "faznet $token")
    }

    @JvmStatic
    fun initWebView(
        webView: WebView,
        webChromeClient: WebChromeClient?,
        teaserEvents: TeaserEvents?,
        teaserItem: TeaserItemBase? = null,
        openInNewWebView: Boolean = false,
    ) {
        webView.apply {
            webViewClient = FazWebViewClient(teaserEvents, teaserItem, openInNewWebView)
            this.webChromeClient = webChromeClient ?: WebChromeClient()
            requestFocus()
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                loadWithOverviewMode = true
                javaScriptEnabled = true
                // This check stops the marker from being appended again when binding initialises
                // the same WebView more than once.
                if (!userAgentString.contains(FAZ_USER_AGENT)) {
                    userAgentString = "$userAgentString; $FAZ_USER_AGENT"
                }
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                databaseEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            LoggingHelper.d(this@WebViewBindings, "Webview UserAgent: ${settings.userAgentString}")
        }
    }

    /**
     * Because requireAll is false, binding may call this with any subset of attributes. Missing
     * Boolean attributes arrive as false and missing objects as null.
     */
    @BindingAdapter(
        value = ["html", "url", "webChromeClient", "teaserItem", "openInNewWebView", "addMiddlewareAuth", "teaserEvents"],
        requireAll = false,
    )
    @JvmStatic
    fun WebView.setContent(
        html: String?,
        url: String?,
        webChromeClient: WebChromeClient?,
        teaserItem: TeaserItemBase?,
        openInNewWebView: Boolean,
        addMiddlewareAuth: Boolean,
        teaserEvents: TeaserEvents?,
    ) {
        // HTML wins over the URL. Whitespace-only HTML still counts as content, while a blank URL
        // is ignored; if neither applies, the view is neither initialised nor loaded.
        if (!html.isNullOrEmpty()) {
            initWebView(this, webChromeClient, teaserEvents, teaserItem, openInNewWebView)
            // HTML preparation is skipped on tablets, while the phone path does it before loading.
            if (!LayoutHelper.isTablet()) {
                HtmlHelper.prepareWebViewForHtml(this, html)
            }
            loadData(html)
        } else if (!url.isNullOrBlank()) {
            initWebView(this, webChromeClient, teaserEvents, teaserItem, openInNewWebView)
            val uri = Uri.parse(url)
            val finalUrlString = attachQueryParameters(uri).toString()
            if (addMiddlewareAuth) {
                loadUrl(finalUrlString, getExtraHeaders())
            } else {
                loadUrl(finalUrlString)
            }
        }
    }

    @BindingAdapter(
        value = ["ratio", "html", "url", "webChromeClient"],
        requireAll = false,
    )
    @JvmStatic
    fun RatioWebView.setContent(
        ratio: Float?,
        html: String?,
        url: String?,
        webChromeClient: WebChromeClient?,
    ) {
        // The ratio is applied before any content, and a null ratio leaves the current one as it
        // is.
        ratio?.also {
            setRatio(it)
        }

        if (!html.isNullOrEmpty()) {
            // No teaser events or item are passed, and openInNewWebView defaults to false. URLs on
            // this path load without added query parameters or headers.
            initWebView(this, webChromeClient, null)
            HtmlHelper.prepareWebViewForHtml(this, html)
            loadData(html)
        } else if (!url.isNullOrBlank()) {
            initWebView(this, webChromeClient, null)
            this.loadUrl(url)
        }
    }
}
