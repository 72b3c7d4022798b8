/*
 * Holds Gson-parsed comment settings; each field stays null when the JSON omits it.
 */
package net.synevio.components.network.model.comments

import com.google.gson.annotations.SerializedName

data class CommentInfoResponse(
    @SerializedName("commentsEnabled")
    val commentsEnabled: Boolean? = null,
    @SerializedName("commentCount")
    val commentCount: Int? = null,
)
