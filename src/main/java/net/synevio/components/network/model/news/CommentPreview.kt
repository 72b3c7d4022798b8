/*
 * Wraps the newest top comments from JSON; the list stays null when the key is absent.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class CommentPreview(
    @SerializedName("newestTopComments")
    var newestTopComments: List<NewestTopComment>? = null
)
