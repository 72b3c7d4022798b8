/*
 * Starts playback of the bookmarks playlist: sets the loading flag and loads the playlist. It then
 * either fails early with a toast or registers a BookmarksPreparedListener before asking the
 * manager to prepare.
 */
package net.synevio.components.util.audioplayer

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.TrackingHelper

suspend fun AudioPlayerManager.showAudioPlayerFromBookmarks(
    isLoadingAudioPlayer: ObservableBoolean,
    activity: BaseActivity<*>,
    start: Boolean,
) {
    isLoadingAudioPlayer.set(true)

    // MINI stays MINI; any other current player type becomes MAXI.
    val newPlayerType = if (playerType == PlayerLayoutType.MINI) PlayerLayoutType.MINI else PlayerLayoutType.MAXI

    TrackingHelper.resetAudioProgressGuards()

    val playlistFromBookmarks = getPlaylistFromBookmarks()
    if (playlistFromBookmarks.isEmpty()) {
        Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
        isLoadingAudioPlayer.set(false)
        terminateAudioSession()
        return
    }

    // The listener is added before prepareFromBookmarks so it is in place when preparation reports
    // back; the empty case returns earlier and never registers it.
    addPreparationCallback(
        BookmarksPreparedListener(
            this,
            isLoadingAudioPlayer,
            activity,
            newPlayerType,
            playlistFromBookmarks,
            start,
        ),
    )

    prepareFromBookmarks(playlistFromBookmarks, start)
}
