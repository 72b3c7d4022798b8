package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/** Request body with the already known article IDs and the consumed article history. */
data class ArticleInfoRequest(
        @SerializedName("articleIds") private val additionalParameters: List<String>,
        @SerializedName("consumedArticles") private val articleHistory: Map<String, Long>
)
