package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Adobe Analytics data of an article or ressort: the page it stands for and, for articles, the
 * article's own values.
 */
data class AdobeData(
    @SerializedName("page") val page: AdobePage? = null,
    @SerializedName("article") val article: AdobeArticle? = null
) {
    data class AdobeArticle(
        @SerializedName("author") val author: String? = null,
        @SerializedName("characterCount") val characterCount: Int? = null,
        @SerializedName("publishedFirst") val publishedFirst: String? = null,
        @SerializedName("publishedLast") val publishedLast: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("untouched") val untouched: Boolean? = null
    )
}
