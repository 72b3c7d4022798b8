/*
 * Holds one comment's author, creation time, text and like and dislike counts, filled by Gson from
 * JSON keys of the same names.
 */
package net.synevio.components.network.model.article

import com.google.gson.annotations.SerializedName

/**
 * Missing count keys leave 0, while missing text fields stay null.
 */
data class NewestTopComment(
    @SerializedName("authorName")
    var authorName: String? = null,
    @SerializedName("createdAt")
    var createdAt: Long? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("likeCount")
    var likeCount: Int = 0,
    @SerializedName("dislikeCount")
    var dislikeCount: Int = 0
)
