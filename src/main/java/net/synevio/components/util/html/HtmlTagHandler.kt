package net.synevio.components.util.html

/**
 * Prepares html strings for tag handling
 */
class HtmlTagHandler {

    companion object {
        private const val ORIGINAL_HEADER_TAG_OPEN = "<h2>"
        private const val ORIGINAL_HEADER_TAG_CLOSE = "</h2>"
        private const val REPLACEMENT_HEADER_TAG_OPEN = "<header>"
        /**
         * The trailing space keeps header text apart from the text that follows it.
         */
        private const val REPLACEMENT_HEADER_TAG_CLOSE = "</header> " //whitespace for separating content
        private const val PARAGRAPH_TAG_OPEN = "<p>"
        private const val PARAGRAPH_TAG_CLOSE = "</p>"
        private const val HEADER_TAG = "header"
    }

    /**
     * Replace original h2 tags in the html string by header tags
     */
    fun prepareStringForTagHandler(string: String): String {
        // Blank input is returned unchanged.
        if (string.isBlank()) return string
        // Only input that starts exactly with "<h2>", with no leading whitespace or attributes,
        // gets the paragraph wrapper.
        return if (string.startsWith(ORIGINAL_HEADER_TAG_OPEN)) {
            //wrap a leading header in a paragraph
            val paragraphString = "$PARAGRAPH_TAG_OPEN$string$PARAGRAPH_TAG_CLOSE"
            // The tags contain no regex metacharacters, so they match literally, and every
            // occurrence is replaced.
            return paragraphString.replace(ORIGINAL_HEADER_TAG_OPEN.toRegex(), REPLACEMENT_HEADER_TAG_OPEN)
                .replace(ORIGINAL_HEADER_TAG_CLOSE.toRegex(), REPLACEMENT_HEADER_TAG_CLOSE)
        } else {
            string.replace(ORIGINAL_HEADER_TAG_OPEN.toRegex(), REPLACEMENT_HEADER_TAG_OPEN)
                .replace(ORIGINAL_HEADER_TAG_CLOSE.toRegex(), REPLACEMENT_HEADER_TAG_CLOSE)
        }
    }
}
