/*
 * Gson model for a comment, with counts defaulting to zero and other fields nullable.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class NewestTopComment(
    @SerializedName("authorName") val authorName: String? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("likeCount") val likeCount: Int = 0,
    @SerializedName("dislikeCount") val dislikeCount: Int = 0
)
