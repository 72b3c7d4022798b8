/*
 * Describes an article author read from JSON. Every field is nullable and defaults to null, so
 * absent keys stay null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class Author(
        @SerializedName("name") val name: String? = null,
        @SerializedName("portrayal") val portrayal: String? = null,
        @SerializedName("image") val image: Image? = null,
        @SerializedName("fazId") val fazId: String? = null
)
