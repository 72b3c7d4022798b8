package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

/**
 * Audio of an article (read-aloud or podcast): a full version and a shorter preview for users
 * without the subscription the full audio needs. Lengths are in seconds.
 */
open class AudioInfo {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("fullUrl")
    var fullUrl: String = ""

    @SerializedName("fullLength")
    var fullLength: Long = 0

    @SerializedName("previewUrl")
    var previewUrl: String = ""

    @SerializedName("previewLength")
    var previewLength: Long = 0

    open fun getLength(useFullAudio: Boolean): Long {
        return if (useFullAudio) fullLength else previewLength
    }

    open fun getUrl(useFullAudio: Boolean): String {
        return if (useFullAudio) fullUrl else previewUrl
    }
}
