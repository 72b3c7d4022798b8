package net.synevio.components.screens.audioplayer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.models.audio.ItemPodcastEpisode
import net.synevio.components.util.audioplayer.AudioPlayerManager

/**
 * The episodes of the podcast in the player (for EpisodesAdapter). A clicked episode is loaded and
 * played, then chapterClickListener is told so the chapters can follow the new episode.
 */
class AudioPlayerPodcastEpisodesViewModel(
    private val apiDataSource: ApiDataSource,
    private val audioPlayerManager: AudioPlayerManager,
    private val chapterClickListener: () -> Unit,
) : BaseViewModel() {

    private val _items = MutableStateFlow(listOf<ItemPodcastEpisode>())
    val items: StateFlow<List<ItemPodcastEpisode>> = _items.asStateFlow()

    init {
        loadEpisodes()
    }

    private fun loadEpisodes() {
        // Without a current episode there is nothing to list.
        val currentEpisodeId = audioPlayerManager.currentPodcastEpisodeId ?: return
        viewModelScope.launch {
            _items.value = apiDataSource.getPodcastEpisodes(currentEpisodeId).map { episode ->
                ItemPodcastEpisode(episode, darkTheme.value, ::onEpisodeClick).apply {
                    isSelected.set(episode.episodeId == currentEpisodeId)
                }
            }
        }
    }

    private fun onEpisodeClick(episodeId: String) {
        viewModelScope.launch {
            // An episode whose audio info can't be loaded leaves the player and the selection as
            // they were.
            apiDataSource.getPodcastAudioInfo(episodeId)?.let { audioInfo ->
                audioPlayerManager.playPodcastEpisode(audioInfo)
                items.value.forEach { it.isSelected.set(it.episode.episodeId == episodeId) }
                chapterClickListener()
            }
        }
    }
}
