/*
 * Creates and holds one YoutubeListener for a YouTubePlayerView and forwards the current content
 * element to it; until initYoutubeListener succeeds with an Activity context the listener stays
 * null, so setContentElement has no effect and getYouTubeListener returns null.
 */
package net.synevio.components.util.views

import android.app.Activity
import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.util.YoutubeListener

class YouTubeHelper {

    private var youtubeListener: YoutubeListener? = null

    fun initYoutubeListener(youtubePlayerView: YouTubePlayerView, context: Context, article: Article?) {
        (context as? Activity)?.let {
            // The same listener object is registered for both player events and full-screen
            // changes; a repeated call adds another listener to the view, and only the newest is
            // kept here.
            youtubeListener = YoutubeListener(it, youtubePlayerView, article).also { listener ->
                youtubePlayerView.addYouTubePlayerListener(listener)
                youtubePlayerView.addFullScreenListener(listener)
            }
        }
    }

    fun setContentElement(contentElement: ContentElement?) {
        youtubeListener?.contentElement = contentElement
    }

    fun getYouTubeListener(): YoutubeListener? = youtubeListener
}
