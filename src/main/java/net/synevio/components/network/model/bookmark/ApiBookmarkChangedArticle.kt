/*
 * One bookmark change: the JSON "id" field fills url, paired with its action.
 */
package net.synevio.components.network.model.bookmark

import com.google.gson.annotations.SerializedName

data class ApiBookmarkChangedArticle(
    @SerializedName("id") val url: String,
    @SerializedName("action") val action: ApiBookmarkChangeAction
)
