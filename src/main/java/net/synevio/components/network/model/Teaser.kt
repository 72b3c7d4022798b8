/*
 * Teaser with content and image, whose type is read from teaserType and starts as
 * TeaserType.DEFAULT.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class Teaser {
    @SerializedName("teaserType")
    val type: TeaserType = TeaserType.DEFAULT

    @SerializedName("content")
    var content: ContentElement? = null

    @SerializedName("image")
    var image: Image? = null
}
