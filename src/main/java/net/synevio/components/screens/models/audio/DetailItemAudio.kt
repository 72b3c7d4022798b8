/*
 * Detail list item for an audio content element that drives a MediaPlayer and exposes it to an
 * Android MediaController through MediaPlayerControl. startAudio creates a fresh player and
 * prepares it asynchronously. It then flips the observable flags loading, isAudioPlaying and
 * replay as preparation and playback finish. Each control method returns a default while no player
 * exists. getSource builds the credit text from the element's source and its image's source.
 */
package net.synevio.components.screens.models.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.widget.MediaController

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean

import java.io.IOException

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.getImageRatio
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.util.LoggingHelper

class DetailItemAudio(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement),
    MediaController.MediaPlayerControl {

    /**
     * Set true once preparation finishes and false on completion; pausing, including onPause,
     * leaves it unchanged.
     */
    val isAudioPlaying: ObservableBoolean = ObservableBoolean(false)
    /**
     * Set while the player prepares; cleared when it is prepared or when setDataSource throws
     * IOException.
     */
    val loading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Set when playback reaches the end; nothing in this class resets it, including a later
     * startAudio.
     */
    val replay: ObservableBoolean = ObservableBoolean(false)
    val imageRatio: Float = contentElement.image.getImageRatio()
    /**
     * Holds only the controller made by the latest getMediaController call; that is the one shown
     * or hidden here.
     */
    private var mediaController: MediaController? = null
    private var mediaPlayer: MediaPlayer? = null

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_detail_audio

    override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    fun onPause() {
        if (mediaController != null) {
            mediaController?.hide()
        }
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
        }
    }

    override fun start() {
        mediaPlayer?.start()
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    override fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    override fun seekTo(pos: Int) {
        mediaPlayer?.seekTo(pos)
    }

    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    /**
     * Always reports 0 percent buffered, so the controller shows no buffering progress.
     */
    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun getAudioSessionId(): Int {
        return 0
    }

    /**
     * Each call creates a new controller and replaces the stored one, so earlier controllers are
     * no longer hidden by onPause or on completion.
     */
    fun getMediaController(context: Context): MediaController {
        val mediaController = MediaController(context)
        mediaController.setMediaPlayer(this)
        this.mediaController = mediaController
        return mediaController
    }

    fun startAudio() {
        loading.set(true)
        // Releases any previous player so a repeated start doesn't leave the earlier one holding
        // resources.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer?.setDataSource(element?.url)
            // Playback starts only after asynchronous preparation; the completion listener is
            // attached to each new player here.
            mediaPlayer?.setOnPreparedListener(OnPreparedListener { mediaPlayer ->
                isAudioPlaying.set(true)
                loading.set(false)
                mediaPlayer.start()
                if (mediaController != null) {
                    mediaController?.show(0)
                }
                mediaPlayer.setOnCompletionListener {
                    replay.set(true)
                    isAudioPlaying.set(false)
                    if (mediaController != null) {
                        mediaController?.hide()
                    }
                }
            })
            // Returns at once; the prepared listener runs later, and until then the control
            // methods read an unprepared player.
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            loading.set(false)
            LoggingHelper.e(this, "Failed to load audio", e)
            LoggingHelper.trackException(e)
        }
    }

    fun getSource(context: Context): String {
        var source = ""
        if (element != null) {
            // With both sources present the combined audio-and-image credit is used, with only the
            // audio source the audio credit, and otherwise the result stays empty.
            if (!element!!.source.isNullOrBlank() && !element!!.image?.source.isNullOrBlank()) {
                source = String.format(
                    context.getString(
                        R.string.article_audio_image_source,
                        element!!.source,
                        element!!.image?.source
                    )
                )
            } else if (!element!!.source.isNullOrBlank()) {
                source = context.getString(
                    R.string.article_audio_source,
                    element!!.source
                )
            }
        }
        return source
    }
}
