/*
 * Adapts the shared PlaylistsViewModel to the TTS sub-tab by loading its playlists from
 * AudioRepository and choosing how playback starts.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.tracking.adobe.AdobeTargetHelper

class TtsPlaylistsViewModel(private val audioRepository: AudioRepository) : PlaylistsViewModel() {
    /**
     * The displayed duration is the playlist's total length in seconds.
     */
    override fun getDuration(playlistData: PlaylistData): Int = playlistData.totalDurationInSeconds

    override val audioSubTab: AudioSubTab = AudioSubTab.TTS

    override suspend fun openFirstItem(activity: BaseActivity<*>) {
        audioPlayerManager.openFirstPlaylist(activity, "preloaded_player")
    }

    override suspend fun openPlaylistById(id: String, activity: BaseActivity<*>) {
        // The string "deeplink" is passed as the source label for this playback request.
        audioPlayerManager.startOrPausePlaylist(activity, id, null, null, "deeplink")
    }

    override val adobeTargetWidgetName = AdobeTargetHelper.ADOBE_TARGET_INPUT_PLAYLISTS

    /**
     * A null result is passed straight through to the base class.
     */
    override suspend fun getPlaylists(forceRefresh: Boolean): List<PlaylistData>? {
        return audioRepository.getTtsPlaylists(forceRefresh)
    }
}
