/*
 * Reacts to the outcome of preparing a bookmarks playlist. On error it clears the loading flag,
 * ends the session and shows a toast. On success it shows the player, refreshes podcast listeners,
 * jumps to the first bookmark and announces that track. Both paths first deregister the listener,
 * so it does not stay registered after its first answer.
 */
package net.synevio.components.util.audioplayer

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.network.model.audio.PlaylistItem

internal class BookmarksPreparedListener(
    private val manager: AudioPlayerManager,
    private val isLoadingAudioPlayer: ObservableBoolean,
    private val activity: BaseActivity<*>,
    private val newPlayerType: PlayerLayoutType,
    private val playlistFromBookmarks: List<PlaylistItem>,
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
        // Shows the player with the type the caller chose, then marks it visible as MINI whatever
        // that type was.
        manager.navigationHelper.showAudioPlayer(activity, newPlayerType)
        manager.setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)

        for (cb in manager.podcastEvents) cb.refresh()

        // With an empty list or a null first articleId, nothing is skipped to or announced, but
        // setCanShowMaxiPlayer still runs.
        playlistFromBookmarks.firstOrNull()?.articleId?.let { articleId ->
            manager.skipTo(articleId, start)
            EventEmitterPlaylistTracks.events.playlistTrackSelected(articleId)
            for (cb in manager.playlistTrackSelectedListeners) {
                cb.playlistTrackSelected(articleId)
            }
        }

        manager.setCanShowMaxiPlayer()
    }
}
