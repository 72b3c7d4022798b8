/*
 * Holds one podcast episode with a theme flag and selection state; a click passes the episode id
 * to the supplied callback, and is skipped when the id is null.
 */
package net.synevio.components.screens.models.audio

import androidx.databinding.ObservableBoolean

import net.synevio.components.network.model.audio.EpisodeSummary

class ItemPodcastEpisode(
    val episode: EpisodeSummary,
    val darkTheme: Boolean,
    val onClick: (String) -> Unit,
) {

    val isSelected = ObservableBoolean(false)

    fun onItemClick() {
        episode.episodeId?.let { onClick.invoke(it) }
    }
}
