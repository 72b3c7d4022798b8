package net.synevio.components.util.html

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.webkit.WebView
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

/**
 * Helper Class for handling html content
 */
object HtmlHelper {

    /**
     * Set the initial scale of the webview based on the available screen width
     */
    fun prepareWebViewForHtml(webView: WebView, html: String) {
        // Blank html leaves the WebView's scale untouched.
        if (!html.isBlank()) {
            try {
                val displaySize = LayoutHelper.getScreenSize(webView.context).x -
                        LayoutHelper.getGridPosition(0, false)
                // Pixels divided by xdpi gives the width in inches, and times 100 gives the
                // percent that setInitialScale expects. For example, 1000 px at 400 xdpi gives 2.5
                // and a scale of 250.
                val scale: Double = displaySize * 1.0 / webView.resources.displayMetrics.xdpi
                webView.setInitialScale((scale * 100).toInt())
            } catch (e: Exception) {
                // Failures are logged and tracked, never rethrown, so the WebView keeps its
                // default scale.
                LoggingHelper.e(this, "Error while scaling WebView:", e)
                LoggingHelper.trackException(e)
            }
        }
    }

    /**
     * Remove whitespace at the end of string.
     * Used if following whitespaces were added by
     * replacing <br> line breaks with spaces
     */
    fun removeTrailingSpaces(spannable: SpannableStringBuilder): Spannable {
        //Remove whitespace and control characters at the end of the string
        val trimmedString = spannable.toString().trimEnd { it <= ' ' }

        //Remove remaining whitespace at the end of the string
        val endTrimmedString = trimmedString.replace("\\s+$".toRegex(), "")
        // Deleting from the trimmed length keeps the spans on the remaining text. The same builder
        // is modified and returned.
        spannable.delete(endTrimmedString.length, spannable.length)
        return spannable
    }

    /**
     * Replace url spans by spans without underline
     */
    fun removeUnderlines(spannable: Spannable): Spannable {
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // The passed spannable is modified in place; each replacement covers the old span's
            // start and end, with flags 0.
            spannable.removeSpan(span)
            val newSpan = URLSpanNoUnderline(span.url)
            spannable.setSpan(newSpan, start, end, 0)
        }
        return spannable
    }

    /**
     * Wrap html content with accordingly html and body tags
     */
    fun wrapContent(htmlString: String): String {
        return String.format(
            "<html><body style=\"margin: 0; padding: 0\">%s</body></html>",
            htmlString)
    }

    /**
     * Number of leading digits placed before the inserted dot.
     */
    private var articleIdDotCharacterOffest = 1

    /**
     * Tries to extract article id out of path component
     *
     * @param pathComponent full url path
     * @return extracted article id or null
     */
    fun extractArticleIdFromPathComponentIncludingDashes(pathComponent: String): String? {
        // Example: "title-12345678.html" becomes "12345678" and then "1.2345678". Without a dash,
        // the whole part before the dot is used.
        var pathComponent = pathComponent
        // first cut what's after a potential dot
        pathComponent = pathComponent.substringBefore(".")

        // then get whatever is after the last dash - if any
        pathComponent = pathComponent.substringAfterLast("-")
        // A single digit would leave nothing after the dot.
        if (pathComponent.length <= articleIdDotCharacterOffest) {
            return null
        }

        try {
            // parse whatever is left as number - if it is not a number, return null
            pathComponent.toInt()
        } catch (e: NumberFormatException) {
            return null
        }
        // add the dot character into the string
        pathComponent = (pathComponent.substring(0, articleIdDotCharacterOffest) + "." +
                pathComponent.substring(articleIdDotCharacterOffest))
        return pathComponent
    }
}
