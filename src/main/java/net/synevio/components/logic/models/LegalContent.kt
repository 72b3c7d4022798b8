/*
 * Pairs required HTML text with a header that may be null.
 */
package net.synevio.components.logic.models

data class LegalContent(
    val htmlText: String,
    val header: String?
)
