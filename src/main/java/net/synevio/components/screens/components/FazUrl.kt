/*
 * Hosts an Android WebView inside Compose and keeps its state across recompositions and
 * recreation. Its saved state lives in a saveable Bundle: the factory restores the new WebView
 * from it, and onRelease writes back into the same Bundle instance. The update block loads the
 * given url only when it differs from the last url loaded, so recompositions with an unchanged url
 * do not reload the page.
 */
package net.synevio.components.screens.components

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import net.synevio.components.extensions.configureForFaz
import net.synevio.components.util.LoggingHelper

private const val TAG = "FazUrl"

@Composable
fun FazUrl(
    url: String,
    modifier: Modifier = Modifier,
    openLinksInNewWebViewScreen: Boolean = false,
    chromeClient: WebChromeClient = WebChromeClient()
) {
    // The factory reads this Bundle and onRelease fills it, so both must share this one instance;
    // replacing the value would drop the saved page state.
    val webViewState = rememberSaveable { mutableStateOf(Bundle()) }
    // Starts as null, so the first update always loads the url; being saveable, it also survives
    // recreation, leaving restoreState to bring back the page.
    val lastUrl = rememberSaveable { mutableStateOf<String?>(null) }

    AndroidView(factory = { context ->
        LoggingHelper.d(TAG, "factory: Create and configure WebView, restore state")
        WebView(context).apply {
            this.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            configureForFaz(openLinksInNewWebViewScreen, chromeClient)

            // On first creation nothing has been saved into the Bundle yet.
            restoreState(webViewState.value)
        }
    }, modifier = modifier, onRelease = { webView ->
        LoggingHelper.d(TAG, "onRelease: Save WebView state")
        webView.saveState(webViewState.value)
    }, update = { webView ->
        if (url != lastUrl.value) {
            LoggingHelper.i(TAG, "update: Load $url into WebView")
            webView.loadUrl(url)
            // Recording the url here stops every later recomposition from calling loadUrl again.
            lastUrl.value = url
        }
    })
}
