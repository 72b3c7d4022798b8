/*
 * Reads reading history as an optional article list; each item holds a nullable id, title, tag,
 * image URL and isFazPlus.
 */
package net.synevio.components.network.model.readinghistory

import com.google.gson.annotations.SerializedName

data class ApiReadingHistoryResponse(
    @SerializedName("articles") val articles: List<ApiReadingHistoryItem>? = null
) {
    /**
     * The Kotlin names tag and imageUrl map from the JSON keys keyword and teaserImage.
     */
    data class ApiReadingHistoryItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("keyword") val tag: String? = null,
        @SerializedName("teaserImage") val imageUrl: String? = null,
        @SerializedName("fazPlusArticle") val isFazPlus: Boolean? = null,
    )
}
