/*
 * Specializes PlaylistsViewModel for the podcasts sub-tab. Playlists come from AudioRepository's
 * podcast playlists with the force-refresh flag passed through, and audioPlayerManager opens
 * either the first podcast or one by id, tagged with a source string.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.tracking.adobe.AdobeTargetHelper

/**
 * ViewModel for [PodcastsFragment].
 */
class PodcastsViewModel(private val audioRepository: AudioRepository) : PlaylistsViewModel() {
    override val audioSubTab = AudioSubTab.PODCASTS
    override val adobeTargetWidgetName: String = AdobeTargetHelper.ADOBE_TARGET_INPUT_PODCASTS

    override suspend fun getPlaylists(forceRefresh: Boolean): List<PlaylistData>? = audioRepository.getPodcastPlaylists(forceRefresh)

    /**
     * Duration is taken from the first playlist item only; a null list, empty list or missing
     * audio info yields 0.
     */
    override fun getDuration(playlistData: PlaylistData) = (playlistData.playlistItems?.firstOrNull()?.audioInfo?.getLength(true) ?: 0).toInt()

    override suspend fun openFirstItem(activity: BaseActivity<*>) {
        audioPlayerManager.openFirstPodcast(activity, "preloaded_player")
    }

    override suspend fun openPlaylistById(id: String, activity: BaseActivity<*>) {
        audioPlayerManager.openPodcastByIdAndPlay(activity, id, "deeplink")
    }
}
