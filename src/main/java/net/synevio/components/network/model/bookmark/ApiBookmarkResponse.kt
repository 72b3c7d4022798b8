package net.synevio.components.network.model.bookmark

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.news.Article

/**
 * response with a list of bookmarks
 */
data class ApiBookmarkResponse(
    @SerializedName("articles") val articles: List<Article>? = null
)
