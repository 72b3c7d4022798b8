/*
 * Drives one article video through MediaPlayer callbacks. playVideo sets loading, stores a start
 * position and puts the article header URL into videoUrl. The prepared listener then seeks to that
 * position, starts playback, records the duration and tracks the play. A normal completion goes
 * through stopVideo, which clears the URL and sets replay. An error instead clears the URL and
 * loading without setting replay, so the next start begins again.
 */
package net.synevio.components.screens.models

import android.media.MediaPlayer
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.network.model.news.Article
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.MILLISECONDS_OF_SECONDS
import net.synevio.components.util.views.AdVideoView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the playback state of a native video shown in an [AdVideoView].
 */
class ItemNativeVideo(
    val article: Article
) : BaseObservable(), AdVideoView.IAdVideoListener, KoinComponent {

    val videoUrl = ObservableString()
    val loading = ObservableBoolean(false)
    val replay = ObservableBoolean(false)

    var isPlaying: Boolean = false
    var duration: Int = 0
    private var currentPosition: Int = 0
    private var loadingError: Boolean = false
    private var mAdVideoFinished: Boolean = false

    private val infonlineTracker: INFOnlineTracker by inject()

    override fun adCompleted() {
        mAdVideoFinished = true
    }

    override fun onDestroy() {
        if (!videoUrl.get().isNullOrBlank()) {
            stopVideo()
        }
    }

    fun getOnCompletionListener(): MediaPlayer.OnCompletionListener {
        return MediaPlayer.OnCompletionListener {
            if (loadingError) {
                videoUrl.set(null)
                loading.set(false)
                loadingError = false
            } else {
                stopVideo()
            }
        }
    }

    fun getOnErrorListener(): MediaPlayer.OnErrorListener {
        return MediaPlayer.OnErrorListener { _, _, _ ->
            loadingError = true
            // Returning false makes MediaPlayer call the completion listener next, which reads the
            // flag set here.
            return@OnErrorListener false
        }
    }

    fun getOnPreparedListener(): MediaPlayer.OnPreparedListener {
        return MediaPlayer.OnPreparedListener { mp ->
            isPlaying = true
            mp?.let {
                // MediaPlayer reports milliseconds, which are divided by MILLISECONDS_OF_SECONDS.
                duration = it.duration.div(MILLISECONDS_OF_SECONDS)

                infonlineTracker.trackPlayVideo(article.ressortTrackItem?.keyword)

                mp.seekTo(currentPosition)
                mp.start()
            }
            // Loading ends even when the player is null and nothing was started.
            loading.set(false)
        }
    }

    fun playVideo(currentPosition: Int) {
        loading.set(true)
        videoUrl.set(article.header?.content?.urlMed)
        this.currentPosition = currentPosition
    }

    fun startVideo() {
        // Starts from position 0 only when no URL is set, so a pending or running video is not
        // restarted.
        if (videoUrl.get().isNullOrEmpty()) {
            playVideo(0)
        }
    }

    fun stopVideo() {
        videoUrl.set(null)
        replay.set(true)
        if (isPlaying) {
            isPlaying = false
        }
    }
}
