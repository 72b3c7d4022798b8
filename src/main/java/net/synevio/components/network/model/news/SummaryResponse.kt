/*
 * Holds summary text Gson reads from the JSON field summaryText.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class SummaryResponse(
    @SerializedName("summaryText") val summaryText: String
)
