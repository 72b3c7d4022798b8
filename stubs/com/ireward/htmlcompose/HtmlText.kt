// Stand-in for html-compose (com.ireward.htmlcompose): not served by any registry; only the members the app calls.
// Shows the HTML's text (via HtmlCompat), links underlined; a tap on a link calls onLinkClicked.
package com.ireward.htmlcompose

import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

private const val URL_TAG = "url"

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    val annotated = remember(text) {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        buildAnnotatedString {
            append(spanned.toString())
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                addStringAnnotation(URL_TAG, span.url, start, end)
            }
        }
    }
    ClickableText(text = annotated, modifier = modifier, style = style) { offset ->
        annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onLinkClicked?.invoke(it.item) }
    }
}
