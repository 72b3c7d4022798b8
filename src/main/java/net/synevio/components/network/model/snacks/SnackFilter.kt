/*
 * Holds one filter entry parsed by Gson from JSON; absent keys leave their field null.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills filterId, and Image comes from this package since it is not imported.
 */
data class SnackFilter(
    @SerializedName("id") val filterId: Int? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("image") val image: Image? = null,
    @SerializedName("fazObjectId") val fazObjectId: String? = null,
    @SerializedName("pushChannelId") val pushChannelId: String? = null
)
