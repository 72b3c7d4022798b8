package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

/** Request body with the already known article IDs and the consumed article history. */
data class ArticleInfoBody(
        @SerializedName("articleIds") private val alreadyAvailableArticleIds: List<String>,
        @SerializedName("consumedArticles") private val articleHistory: Map<String, Long>
)
