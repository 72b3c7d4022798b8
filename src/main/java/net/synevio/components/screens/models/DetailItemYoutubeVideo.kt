/*
 * A detail item that embeds a YouTube video behind an overlay. A Koin-injected helper is given the
 * content element when playVideo runs. The player view then starts playback once its player is
 * ready, and showVideoOverlay is cleared so the bound layout can react.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableBoolean
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.util.YouTubeHelper
import org.koin.core.component.inject

class DetailItemYoutubeVideo(article: Article,
                             darkTheme: Boolean,
                             articleBlocked: Boolean,
                             contentElement: ContentElement) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    private val youTubeHelper: YouTubeHelper by inject()
    /**
     * Starts as true; only playVideo sets it to false, and nothing in this class sets it back.
     */
    val showVideoOverlay = ObservableBoolean(true)

    override fun getLayoutId(): Int = R.layout.item_detail_video_youtube

    fun playVideo(youtubePlayerView: YouTubePlayerView) {
        youTubeHelper.setContentElement(element)
        youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
            }
        })
        // This runs at once, without waiting for the player-ready callback.
        showVideoOverlay.set(false)
    }
}
