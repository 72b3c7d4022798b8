package net.synevio.components.network.model.bookmark

import com.google.gson.annotations.SerializedName

/**
 * Pairs an article id with the bookmark change to apply to it.
 */
data class ApiBookmarkChangedArticle(
    @SerializedName("id") val id: String,
    @SerializedName("action") val action: ApiBookmarkChangeAction
)
