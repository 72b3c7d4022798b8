/*
 * Sets up WebViews with JavaScript, DOM storage and hidden scroll bars, marks their user agent,
 * and loads HTML strings as Base64.
 */
package net.synevio.components.extensions

import android.annotation.SuppressLint
import android.util.Base64
import android.webkit.WebChromeClient
import android.webkit.WebView
import net.synevio.components.screens.webview.FazWebViewClient

private const val ENCODING_BASE64 = "base64"
private const val FAZ_USER_AGENT = "FAZDERTAG FAZNETAPPS"
private const val MIME_TYPE_HTML = "text/html; charset=UTF-8"

@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureForFaz(openLinksInNewWebViewScreen: Boolean, chromeClient: WebChromeClient = WebChromeClient())
{
    webViewClient = FazWebViewClient(null, openInNewWebView = openLinksInNewWebViewScreen)
    webChromeClient = chromeClient
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true

    // The marker is added only if missing, so configuring the same WebView twice does not grow the
    // user agent.
    settings.userAgentString.apply {
        if (!contains(FAZ_USER_AGENT))
        {
            settings.userAgentString = "$this; $FAZ_USER_AGENT"
        }
    }
}

fun WebView.loadData(unencodedHtml: String)
{
    // With Base64, characters such as # or % in the HTML are not read as URL syntax.
    val encodedHtml = Base64.encodeToString(unencodedHtml.toByteArray(), Base64.NO_WRAP)

    loadData(
        encodedHtml,
        MIME_TYPE_HTML,
        ENCODING_BASE64
    )
}
