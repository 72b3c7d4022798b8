/*
 * Request body wrapping bookmark changes under the JSON "articles" key.
 */
package net.synevio.components.network.model.bookmark

import com.google.gson.annotations.SerializedName

data class ApiBookmarkPatchRequest(
    @SerializedName("articles") val articles: List<ApiBookmarkChangedArticle>
)
