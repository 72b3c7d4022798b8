/*
 * Shows legal text as a column: an optional header line and a body HTML string, both rendered by
 * HtmlText with theme typography and colors, spaced 10dp apart. List item tags in the body are
 * rewritten before rendering, and only body links reach onLinkClick.
 */
package net.synevio.components.screens.policy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ireward.htmlcompose.HtmlText
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.components.FazPreviews
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrGreyDD
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.P
import net.synevio.components.screens.theme.S

@Composable
fun PolicyContent(content: LegalContent?, onLinkClick: (url: String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        // A null content or header skips this line; header links get no click handler.
        content?.header?.let {
            HtmlText(text = it, style = MaterialTheme.typography.P.copy(color = MaterialTheme.colors.grey25OrWhite))
        }
        // List items are shown as bullet lines separated by empty paragraphs
        val html = content?.htmlText
            ?.replace("<li>", "• ")
            ?.replace("</li>", "<p></p>")

        // For example "<li>A</li>" renders as "• A" followed by an empty paragraph; null content
        // leaves the column empty.
        html?.let {
            HtmlText(
                text = it,
                style = MaterialTheme.typography.S.copy(color = MaterialTheme.colors.grey25OrGreyDD),
                onLinkClicked = onLinkClick
            )
        }
    }
}

@FazPreviews
@Composable
fun PolicyContentPreview() {
    FazTheme {
        // Null content previews the empty column.
        PolicyContent(content = null, onLinkClick = {})
    }
}
