/*
 * Holds playback state for the full-screen video screen and supplies its MediaPlayer callbacks.
 * The prepared callback seeks to the start position given at construction, starts playback and
 * clears the loading flag. Completion finishes the hosting activity, and stopVideo records the
 * final position and clears the URL.
 */
package net.synevio.components.screens.video

import android.app.Activity
import android.media.MediaPlayer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.base.BasePresenter
import net.synevio.components.util.MILLISECONDS_OF_SECONDS
import net.synevio.components.util.views.AdVideoView

class FullScreenVideoPresenter(
    private var currentPosition: Int,
    url: String?
) : BasePresenter(), AdVideoView.IAdVideoListener {
    val url = ObservableString(url)
    val loading = ObservableBoolean(true)
    val duration = ObservableInt(0)
    private var isPlaying = false

    private var mAdVideoFinished = false

    override fun adCompleted() {
        mAdVideoFinished = true
    }

    /**
     * Because this is a getter, each read builds a new listener; nothing happens unless context is
     * an Activity.
     */
    val onCompletionListener: MediaPlayer.OnCompletionListener
        get() = MediaPlayer.OnCompletionListener { player ->
            (context as? Activity)?.let {
                player?.pause()
                it.finish()
            }
        }

    val onInfoListener: MediaPlayer.OnInfoListener
        get() = MediaPlayer.OnInfoListener { _, _, _ -> false }

    val onPreparedListener: MediaPlayer.OnPreparedListener
        get() = MediaPlayer.OnPreparedListener {
            isPlaying = true
            // Integer division, so any remainder of the player's duration after dividing by
            // MILLISECONDS_OF_SECONDS is dropped.
            duration.set(it.duration / MILLISECONDS_OF_SECONDS)
            it.seekTo(currentPosition)
            it.start()
            loading.set(false)
        }

    /**
     * The activity calls this from onDestroy, after finish has already copied url into the result,
     * so clearing it here does not empty the returned extra.
     */
    fun stopVideo(currentPosition: Int) {
        url.set(null)
        this.currentPosition = currentPosition
        if (isPlaying) {
            isPlaying = false
        }
    }

}
