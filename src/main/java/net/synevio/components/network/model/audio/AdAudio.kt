/*
 * Describes an ad audio clip's length, URL and title as Gson reads them from JSON.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

class AdAudio {
    /**
     * Other code can read length but cannot set it; Gson fills it through reflection.
     */
    @SerializedName("length")
    var length: Long = 0
        private set

    @SerializedName("url")
    val url: String? = ""

    @SerializedName("title")
    val title: String? = ""

    override fun toString(): String {
        return "AudioInfo(url=$url, length=$length, title=$title)"
    }
}
