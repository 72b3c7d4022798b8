/*
 * Holds the audio tab's tracking, refresh and player-removal state for the screen. Sub-tab
 * selection drives both tracking calls and which refresh flow refreshContent feeds. Lifecycle
 * callbacks do the rest: pausing may flag the player for removal, and resuming resets page
 * tracking and re-announces the current article.
 */
package net.synevio.components.screens.audiotab

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.base.BaseViewModel
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.AdobePage
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.EventEmitterPlaylistTracks

/**
 * Screen-level state for the audio tab: sub-tab tracking, refresh events and removal of the audio
 * player.
 */
class AudioTabViewModel(
    localyticsHelper: LocalyticsHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel() {

    /**
     * Set true only in onPause and false only in resetRemoveAudioPlayer, so once set it stays true
     * for late collectors until reset.
     */
    private val _removeAudioPlayer: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val removeAudioPlayer: StateFlow<Boolean> = _removeAudioPlayer.asStateFlow()

    /**
     * Starts at TTS to match the playlist-tab tracking done in init; refreshContent reads it to
     * pick a flow.
     */
    private var selectedSubTab = AudioSubTab.TTS

    /**
     * No replay, so a refresh emitted with no collector is dropped; the one-slot buffer lets
     * tryEmit succeed without suspending, but a second refresh while a slow collector still holds
     * the first is lost.
     */
    private val _refreshPlaylists: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
    val refreshPlaylists: SharedFlow<Boolean> = _refreshPlaylists.asSharedFlow()

    private val _refreshPodcasts: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
    val refreshPodcasts: SharedFlow<Boolean> = _refreshPodcasts.asSharedFlow()

    /**
     * Tracks the initial TTS sub-tab once, because onPageSelected is only called on later page
     * changes.
     */
    init {
        adobeTrackingHelper.trackStateForPlaylistTab()
        localyticsHelper.trackEvent("Playlist_overview_open")
    }

    /**
     * Stores the tab before tracking; sub-tabs other than TTS and PODCASTS are stored but not
     * tracked.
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
        // The player is flagged for removal only if nothing is playing and no ad or jingle runs; a
        // paused track with no ad flags it, while a playing one leaves the flag as it was.
        if (!audioPlayerManager.isPlaying().get() && !audioPlayerManager.isAdOrJingleActive) {
            _removeAudioPlayer.value = true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Overwritten on every resume, so the fixed tab page is what tracking sees after returning
        // from another screen.
        adobeTrackingHelper.lastRessortTrackingData = AdobeData(
            page = AdobePage(
                name = "Anhören Tab",
                ressort = "sonstige",
                title = "Anhören Tab"
            )
        )
        // Re-sends the current article id so playlist listeners can mark the active track again
        // after the screen returns.
        EventEmitterPlaylistTracks.getEvents().playlistTrackSelected(audioPlayerManager.currentArticleId)
    }

    fun refreshContent() {
        when (selectedSubTab) {
            AudioSubTab.TTS -> {
                // A shared flow neither conflates nor drops a value equal to the last one, so each
                // refresh reaches the collectors as its own true.
                _refreshPlaylists.tryEmit(true)
            }
            AudioSubTab.PODCASTS -> {
                _refreshPodcasts.tryEmit(true)
            }
            else -> {
            }
        }
        // Runs for every sub-tab, even when no refresh was emitted.
        audioPlayerManager.setCanShowMaxiPlayer()
    }

    /**
     * Collectors must call this after acting, or the true value keeps being replayed.
     */
    fun resetRemoveAudioPlayer() {
        _removeAudioPlayer.value = false
    }
}
