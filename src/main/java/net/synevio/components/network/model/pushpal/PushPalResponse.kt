package net.synevio.components.network.model.pushpal

import com.google.gson.annotations.SerializedName

/**
 * Where push tracking events are posted: the request URL and the partition key.
 */
data class PushPalResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("partitionKey") val partitionKey: String? = null
)
