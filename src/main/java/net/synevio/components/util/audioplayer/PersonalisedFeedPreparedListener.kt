/*
 * Handles the result of preparing a playlist built from a ressort feed, like the bookmarks
 * listener but without showing the player or changing its visibility. Both outcomes deregister the
 * listener and clear the loading flag; failure also ends the session and shows a toast.
 */
package net.synevio.components.util.audioplayer

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.audio.PlaylistItem

internal class PersonalisedFeedPreparedListener(
    private val manager: AudioPlayerManager,
    private val isLoadingAudioPlayer: ObservableBoolean,
    private val activity: BaseActivity<*>,
    private val playlistFromRessort: List<PlaylistItem>,
    private val start: Boolean,
) : AudioPlayerManager.OnPreparedListener {
    override fun onError() {
        manager.removePreparationCallback(this)
        isLoadingAudioPlayer.set(false)
        manager.terminateAudioSession()
        Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
    }

    override fun onPrepared() {
        manager.removePreparationCallback(this)
        isLoadingAudioPlayer.set(false)
        for (cb in manager.podcastEvents) cb.refresh()

        // Here setCanShowMaxiPlayer runs before the skip and the track announcement, the reverse
        // of the bookmarks listener; an empty list or a null first articleId leaves out the skip
        // and the announcement.
        manager.setCanShowMaxiPlayer()
        playlistFromRessort.firstOrNull()?.articleId?.let { articleId ->
            manager.skipTo(articleId, start)
            EventEmitterPlaylistTracks.events.playlistTrackSelected(articleId)
            for (cb in manager.playlistTrackSelectedListeners) {
                cb.playlistTrackSelected(articleId)
            }
        }
    }
}
