package net.synevio.components.network.mapper

import net.synevio.components.logic.models.LegalContent
import net.synevio.components.network.model.redirect.FazResponse

/**
 * Converts an [FazResponse.HtmlContent] (for legal purposes) to a domain [LegalContent] model.
 */
fun FazResponse.HtmlContent.toDomainModel(): LegalContent? {
    // Drop entity if its primary field is missing.
    if (htmlText.isNullOrBlank()) return null
    // htmlText is non-null and non-blank at this point, but header may still be null.
    return LegalContent(htmlText = htmlText, header = header)
}
