/*
 * Gson maps an audio ad's JSON url, length and title here, and each may be null.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

data class ApiAudioAd(
    @SerializedName("url") val url: String? = null,
    @SerializedName("length") val length: Long? = null,
    @SerializedName("title") val title: String? = null
)
