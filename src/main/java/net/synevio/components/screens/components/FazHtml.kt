/*
 * Hosts an Android WebView in Compose to display an HTML string.
 */
package net.synevio.components.screens.components

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import net.synevio.components.extensions.configureForFaz
import net.synevio.components.extensions.loadData

@Composable
fun FazHtml(
    html: String,
    modifier: Modifier = Modifier,
    openLinksInNewWebViewScreen: Boolean = false
) {
    // The factory configures the WebView once, so openLinksInNewWebViewScreen is read only at
    // creation; update loads html into that same WebView afterwards and on recomposition.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                configureForFaz(openLinksInNewWebViewScreen)
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadData(html)
        }
    )
}
