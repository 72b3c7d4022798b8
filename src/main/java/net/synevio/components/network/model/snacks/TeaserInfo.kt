/*
 * Teaser summary parsed from JSON, where the keys imgUrl, isPlusArticle and icon fill imageUrl,
 * isFazPlusArticle and teaserVisualization.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.news.TeaserVisualization

/**
 * When built without those arguments, the defaults are an empty id, a false plus flag,
 * TeaserVisualization.NONE and a timestamp of 0.
 */
data class TeaserInfo(
    @SerializedName("id") val id: String = "",
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("introduction") val introduction: String? = null,
    @SerializedName("imgUrl") val imageUrl: String? = null,
    @SerializedName("isPlusArticle") var isFazPlusArticle: Boolean = false,
    @SerializedName("icon") var teaserVisualization: TeaserVisualization? = TeaserVisualization.NONE,
    @SerializedName("authorName") var authorName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("firstPublishTimestamp") val firstPublishTimestamp: Long = 0
)
