package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName
import net.synevio.components.util.DateHelper

/**
 * A chapter of a podcast episode; start is its start time as the podcast feed gives it
 * ("HH:mm:ss.SSS").
 */
data class Chapter(
    @SerializedName("start") val start: String? = null,
    @SerializedName("title") val title: String? = null
) {
    fun getStartAsMillis(dateHelper: DateHelper): Long {
        return dateHelper.formatPodcastTimeIntoMilliSeconds(start ?: "")
    }
}
