// Stand-in for html-compose (com.ireward.htmlcompose): not served by any registry; only the members the app calls.
// Shows the HTML's text (via HtmlCompat) with its links underlined. A tapped link goes to onLinkClicked, or, without
// one, is opened through the platform's URI handler.
package com.ireward.htmlcompose

import android.text.style.URLSpan
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    val annotated = remember(text, onLinkClicked) {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val linkStyles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
        buildAnnotatedString {
            append(spanned.toString())
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                if (onLinkClicked != null) {
                    addLink(LinkAnnotation.Clickable(span.url, linkStyles) { onLinkClicked(span.url) }, start, end)
                } else {
                    addLink(LinkAnnotation.Url(span.url, linkStyles), start, end)
                }
            }
        }
    }
    BasicText(text = annotated, modifier = modifier, style = style)
}
