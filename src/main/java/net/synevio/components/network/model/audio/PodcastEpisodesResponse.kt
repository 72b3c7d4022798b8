package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

/**
 * response when retrieving the episode list of a podcast
 */
data class PodcastEpisodesResponse(
    @SerializedName("episodeSummaries") val episodeSummaries: List<EpisodeSummary> = emptyList()
)
