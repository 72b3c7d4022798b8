package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

/**
 * A chapter of a podcast episode; start is its start time as the feed gives it ("HH:mm:ss.SSS"),
 * read as milliseconds by getStartAsMillis.
 */
data class Chapter(
    @SerializedName("start") val start: String? = null,
    @SerializedName("title") val title: String? = null
)
