/*
 * Turns YouTube player callbacks into Adobe media-tracking events and hands playback between the
 * inline player and a fullscreen activity. The constructor registers the instance as both player
 * listener and fullscreen listener, so callbacks arrive as soon as it exists. onVideoDuration and
 * onCurrentSecond keep the shared position and duration up to date. onCurrentSecond and
 * onStateChange move lastProgressPercentage upward through the milestone helpers, so each
 * milestone is reported at most once. The fullscreen callbacks use the last reported second to
 * open the fullscreen activity and, on exit, to seek the inline player back.
 */
package net.synevio.components.util

import android.app.Activity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.lang.ref.WeakReference
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.screens.video.FullscreenYoutubeActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.VideoTrackingInformation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YoutubeListener(
    activity: Activity,
    youtubeView: YouTubePlayerView,
    private val article: Article?,
) : YouTubePlayerFullScreenListener,
    YouTubePlayerListener,
    KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Both references are held weakly so this listener, registered on the view, does not keep the
     * activity or view alive. Once they are collected, the callbacks that use them do nothing.
     */
    private val activity: WeakReference<Activity> = WeakReference(activity)
    private val youtubeView: WeakReference<YouTubePlayerView> = WeakReference(youtubeView)

    private var currentYoutubeVideoSecond: Float = 0f
    private var maxDurationInSeconds: Float = 0f
    private var youtubeVideoId = ""

    var contentElement: ContentElement? = null
    /**
     * Highest milestone already reported: -1 before start, then 0, 25, 50, 75 or 100. Each helper
     * fires only while this is below its own value, so a milestone is never repeated, even after
     * seeking backwards.
     */
    private var lastProgressPercentage: Int = -1

    init {
        youtubeView.addYouTubePlayerListener(this)
        youtubeView.addFullScreenListener(this)
    }

    private fun startTrackAdobeVideo(actionName: String) {
        // A missing content element falls back to "n/a" labels. The duration is truncated, so 59.9
        // s is sent as 59.
        val information = VideoTrackingInformation(
            contentElement?.videoTrackingId ?: "n/a",
            contentElement?.title ?: "n/a",
            maxDurationInSeconds.toInt()
        )
        adobeTrackingHelper.trackMediaPlayProcess(actionName, article, information)
    }

    private fun trackAdobeVideo25Percent() {
        if (lastProgressPercentage < 25) {
            startTrackAdobeVideo("Video 25% Milestone")
            lastProgressPercentage = 25
        }
    }

    private fun trackAdobeVideo50Percent() {
        if (lastProgressPercentage < 50) {
            startTrackAdobeVideo("Video 50% Milestone")
            lastProgressPercentage = 50
        }
    }

    private fun trackAdobeVideo75Percent() {
        if (lastProgressPercentage < 75) {
            startTrackAdobeVideo("Video 75% Milestone")
            lastProgressPercentage = 75
        }
    }

    private fun trackAdobeVideoCompleted() {
        if (lastProgressPercentage < 100) {
            startTrackAdobeVideo("Video Completed")
            lastProgressPercentage = 100
        }
    }

    private fun trackAdobeVideoStarted() {
        if (lastProgressPercentage < 0) {
            startTrackAdobeVideo("Video Started")
            lastProgressPercentage = 0
        }
    }

    /**
     * Read-only view of the last second reported by the player.
     */
    val currentPlayTimeInSeconds: Float
        get() = currentYoutubeVideoSecond

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentYoutubeVideoSecond = second
        // Skips milestones until onVideoDuration has supplied a positive length, which also avoids
        // dividing by zero.
        if (maxDurationInSeconds <= 0f) return
        val percentage = (second / maxDurationInSeconds) * 100
        // Only the first matching branch runs on each tick. At 30 s of a 100 s video the
        // percentage is 30, so the 25% milestone is reported; a later tick at 60 s reports the 50%
        // milestone.
        when {
            percentage > 75 -> {
                trackAdobeVideo75Percent()
            }

            percentage > 50 -> {
                trackAdobeVideo50Percent()
            }

            percentage > 25 -> {
                trackAdobeVideo25Percent()
            }
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        LoggingHelper.e(this, "Youtube error: ${error.name}")
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // PLAYING reports the start only while no milestone has been recorded yet. ENDED reports
        // completion regardless of earlier milestones and leaves the marker at 100, so this
        // listener reports nothing further.
        if (state == PlayerState.PLAYING) {
            trackAdobeVideoStarted()
        } else if (state == PlayerState.ENDED) {
            trackAdobeVideoCompleted()
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        maxDurationInSeconds = duration
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        // Stored so the fullscreen handoff can pass this id along with the current second.
        this.youtubeVideoId = videoId
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
    }

    override fun onYouTubePlayerEnterFullScreen() {
        activity.get()?.let {
            LoggingHelper.d(this, "Opening fullscreen for id $youtubeVideoId")
            // Fullscreen playback starts from the last second reported by onCurrentSecond.
            FullscreenYoutubeActivity.show(it, youtubeVideoId, currentYoutubeVideoSecond)
        }
    }

    override fun onYouTubePlayerExitFullScreen() {
        LoggingHelper.d(this, "Exit fullscreen for id $youtubeVideoId")
        // Resume the inline player where the fullscreen playback left off
        youtubeView.get()?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // Deferred until the inline player is ready; if the view has already been
                // collected, no seek happens.
                youTubePlayer.seekTo(currentYoutubeVideoSecond)
            }
        })
    }
}
