/*
 * Pairs an optional image and content element; missing JSON fields stay null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class Teaser(
    @SerializedName("image") val image: Image? = null,
    @SerializedName("content") val content: ContentElement? = null
)
