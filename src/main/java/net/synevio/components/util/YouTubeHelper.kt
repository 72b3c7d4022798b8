/*
 * Holds one YoutubeListener for a player view and passes the current content element to it.
 * initYoutubeListener must succeed before setContentElement has any effect.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement

class YouTubeHelper {

    var youTubeListener: YoutubeListener? = null
        private set

    fun initYoutubeListener(youtubePlayerView: YouTubePlayerView, context: Context, article: Article?) {
        (context as? Activity)?.let { activity ->
            youTubeListener = YoutubeListener(activity, youtubePlayerView, article)
        }
    }

    fun setContentElement(contentElement: ContentElement?) {
        // This does nothing while no listener exists.
        youTubeListener?.contentElement = contentElement
    }
}
