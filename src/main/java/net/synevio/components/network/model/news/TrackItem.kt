package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Tracking data of a ressort or article; keyword names it in the trackers.
 */
data class TrackItem(
    @SerializedName("keyword") val keyword: String? = null
)
