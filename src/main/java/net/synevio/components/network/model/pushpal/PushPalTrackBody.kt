package net.synevio.components.network.model.pushpal

import com.google.gson.annotations.SerializedName

/**
 * One push tracking event.
 */
data class PushPalTrackBody(
    @SerializedName("partitionKey") val partitionKey: String,
    @SerializedName("unixEpoch") val unixEpoch: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("type") val type: String,
    @SerializedName("articleId") val articleId: String,
    @SerializedName("source") val source: String
)
