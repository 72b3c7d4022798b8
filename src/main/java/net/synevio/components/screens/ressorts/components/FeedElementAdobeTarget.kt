/*
 * Renders the HTML held by a feed item once it is available: the item's html flow is collected
 * with lifecycle awareness, and nothing is drawn while its value is null.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.models.FeedItemAdobeTarget

@Composable
fun FeedElementAdobeTarget(
    item: FeedItemAdobeTarget,
    modifier: Modifier = Modifier
) {
    val htmlContent by item.html.collectAsStateWithLifecycle()

    htmlContent
        ?.let { FazHtml(html = it, modifier = modifier) }
}
