package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Extra content of a feed item such as a ressort introduction or the login wall.
 */
data class FeedItemDetails(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("html") val html: String? = null,
    @SerializedName("backgroundImages") val backgroundImages: List<String>? = null
)
