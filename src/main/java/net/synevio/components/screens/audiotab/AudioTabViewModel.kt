package net.synevio.components.screens.audiotab

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.base.BaseViewModel
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.AdobePage
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.EventEmitterPlaylistTracks

/**
 * Screen-level state for the audio tab: sub-tab tracking, refresh pulses and removal of the audio
 * player.
 */
class AudioTabViewModel(
    localyticsHelper: LocalyticsHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel() {

    private val _removeAudioPlayer: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val removeAudioPlayer: StateFlow<Boolean> = _removeAudioPlayer.asStateFlow()

    /**
     * Starts as TTS, which is why init tracks the playlist tab.
     */
    private var selectedSubTab = AudioSubTab.TTS

    private val _refreshPlaylists: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshPlaylists: StateFlow<Boolean> = _refreshPlaylists.asStateFlow()

    private val _refreshPodcasts: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshPodcasts: StateFlow<Boolean> = _refreshPodcasts.asStateFlow()

    init {
        adobeTrackingHelper.trackStateForPlaylistTab()
        localyticsHelper.trackEvent("Playlist_overview_open")
    }

    /**
     * Only TTS and PODCASTS send tracking; any other sub-tab is just remembered.
     */
    fun onPageSelected(audioSubTab: AudioSubTab) {
        selectedSubTab = audioSubTab
        when (selectedSubTab) {
            AudioSubTab.TTS -> {
                adobeTrackingHelper.trackStateForPlaylistTab()
                localyticsHelper.trackEvent("Playlist_overview_open")
            }
            AudioSubTab.PODCASTS -> {
                adobeTrackingHelper.trackStateForPodcastTab()
                localyticsHelper.trackEvent("Podcast_overview_open")
            }
            else -> {
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The player is kept while audio, an ad or a jingle is running.
        if (!audioPlayerManager.isPlaying().get() && !audioPlayerManager.isAdOrJingleActive) {
            _removeAudioPlayer.value = true
        }
    }

    /**
     * Tracking data is set on every resume so later tracking uses the audio tab page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        adobeTrackingHelper.lastRessortTrackingData = AdobeData(
            page = AdobePage(
                name = "Anhören Tab",
                ressort = "sonstige",
                title = "Anhören Tab"
            )
        )
        // Re-announces the current article so playlist views can mark the playing track after
        // returning.
        EventEmitterPlaylistTracks.getEvents().playlistTrackSelected(audioPlayerManager.currentArticleId)
    }

    fun refreshContent() {
        when (selectedSubTab) {
            AudioSubTab.TTS -> {
                // StateFlow ignores a value equal to the current one, so each refresh goes true
                // and then back to false. That leaves the flow at false, and the next refresh can
                // emit true again.
                _refreshPlaylists.value = true
                _refreshPlaylists.value = false
            }
            AudioSubTab.PODCASTS -> {
                _refreshPodcasts.value = true
                _refreshPodcasts.value = false
            }
            else -> {
            }
        }
        audioPlayerManager.setCanShowMaxiPlayer()
    }

    /**
     * The flow stays true after a pause. Resetting it to false lets the next pause emit true
     * again.
     */
    fun resetRemoveAudioPlayer() {
        _removeAudioPlayer.value = false
    }
}
