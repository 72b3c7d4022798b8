/*
 * Gson model of a response whose optional "content" object holds HTML text and a header, each
 * nullable.
 */
package net.synevio.components.network.model.redirect

import com.google.gson.annotations.SerializedName

data class FazResponse(
    @SerializedName("content") val htmlContent: HtmlContent? = null
) {
    /**
     * The JSON keys differ from the property names, so the annotations must stay.
     */
    data class HtmlContent(
        @SerializedName("Volltext") val htmlText: String? = null,
        @SerializedName("Ueberschrift") val header: String? = null,
    )
}
