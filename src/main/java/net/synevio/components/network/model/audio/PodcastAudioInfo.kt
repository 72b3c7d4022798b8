/*
 * Gson-mapped podcast episode metadata presented as an AudioInfo, whose two overrides disregard
 * the full-audio flag and always expose the inherited full values.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

data class PodcastAudioInfo(
    @SerializedName("episodeId") val episodeId: String? = null,
    @SerializedName("podcastId") val podcastId: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("chapters") val chapters: List<Chapter>? = null,
    @SerializedName("fazPlusArticle") val fazPlusArticle: Boolean? = false
) : AudioInfo() {

    /**
     * Always reports fullLength, whatever useFullAudio is.
     */
    override fun getLength(useFullAudio: Boolean): Long {
        return fullLength
    }

    /**
     * Likewise always returns fullUrl.
     */
    override fun getUrl(useFullAudio: Boolean): String {
        return fullUrl
    }
}
