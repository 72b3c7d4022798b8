/*
 * Image reference holding a URL and a cropping type.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imgUrl") val imageUrl: String? = null,
    @SerializedName("croppingType") val croppingType: CroppingType? = CroppingType.DEFAULT,
)
