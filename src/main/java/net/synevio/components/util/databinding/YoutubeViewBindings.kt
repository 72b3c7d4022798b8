/*
 * Binding adapter that puts a YouTube video into a YouTubePlayerView once the library reports that
 * its player is ready.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

object YoutubeViewBindings {
    @BindingAdapter(value = ["vidId", "startPos"], requireAll = false)
    @JvmStatic
    @Suppress("UNUSED")
    fun YouTubePlayerView.setVideoId(
        id: String?,
        startPos: Float?,
    ) {
        // A null or blank id does nothing, so the player keeps whatever it had before.
        if (!id.isNullOrBlank()) {
            getYouTubePlayerWhenReady(
                object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        // loadVideo starts playback at startPos seconds. Without a start position,
                        // cueVideo only prepares the video at 0 seconds without playing it.
                        if (startPos != null) {
                            youTubePlayer.loadVideo(id, startPos)
                        } else {
                            youTubePlayer.cueVideo(id, 0F)
                        }
                    }
                },
            )
        }
    }
}
