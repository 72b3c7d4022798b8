/*
 * Handles the result of preparing playback for one article; the loading flag may be null, and then
 * it is left untouched. On error it deregisters, ends the session and shows a toast. On success it
 * refreshes podcast listeners, optionally skips, and announces articleId.
 */
package net.synevio.components.util.audioplayer

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.base.BaseActivity

internal class TtsPreparedListener(
    private val manager: AudioPlayerManager,
    private val isLoadingAudioPlayer: ObservableBoolean?,
    private val activity: BaseActivity<*>,
    private val startArticleId: String?,
    private val articleId: String,
    private val start: Boolean,
) : AudioPlayerManager.OnPreparedListener {
    override fun onError() {
        manager.removePreparationCallback(this)
        isLoadingAudioPlayer?.set(false)
        manager.terminateAudioSession()
        Toast.makeText(
            activity,
            R.string.audio_player_general_error_message,
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun onPrepared() {
        manager.removePreparationCallback(this)
        isLoadingAudioPlayer?.set(false)
        for (callback in manager.podcastEvents) {
            callback.refresh()
        }

        // Without a startArticleId, playback stays wherever preparation left it. articleId, which
        // can differ from startArticleId, is still announced below.
        if (startArticleId != null) {
            manager.skipTo(startArticleId, start)
        }

        manager.setCanShowMaxiPlayer()
        EventEmitterPlaylistTracks.events.playlistTrackSelected(articleId)
        for (callback in manager.playlistTrackSelectedListeners) {
            callback.playlistTrackSelected(articleId)
        }
    }
}
