/*
 * Data-binding adapters that set up an AdVideoView from layout attributes. One adapter attaches a
 * media controller with a full-screen button once both the article and its content element are
 * bound. The others pass MediaPlayer callbacks straight to the view. Each adapter is a static
 * function so that generated binding code can call it.
 */
package net.synevio.components.util.databinding

import android.media.MediaPlayer
import android.widget.VideoView
import androidx.databinding.BindingAdapter
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.util.views.AdVideoView
import net.synevio.components.util.views.MaximizeMediaController

/**
 * [BindingAdapter]s for [VideoView]s
 */
object VideoViewBindings {
    /**
     * Because requireAll is true, data binding calls this only when the layout sets both
     * attributes, but either value can still be null at runtime.
     */
    @BindingAdapter(value = ["contentElement", "articleId"], requireAll = true)
    @JvmStatic
    fun setContentElement(videoView: AdVideoView, contentElement: ContentElement?, articleId: String?) {
        // A null element, or a null, empty or whitespace-only article id, leaves the view without
        // a controller.
        if (contentElement != null && articleId?.isNotBlank() == true) {
            val mediaController = MaximizeMediaController(videoView.context, contentElement.urlMed, articleId,
                    videoView, articleId)
            videoView.setMediaController(mediaController)
            // MaximizeMediaController adds its full-screen button inside setAnchorView, so the
            // button exists only after this call.
            mediaController.setAnchorView(videoView)
            mediaController.setMediaPlayer(videoView)
        }
    }

    @BindingAdapter("onCompletion")
    @JvmStatic
    fun setOnCompletionListener(videoView: AdVideoView, onCompletionListener: MediaPlayer.OnCompletionListener?) {
        // A null listener is passed on as is, which clears any listener set earlier.
        videoView.setOnCompletionListener(onCompletionListener)
    }

    @BindingAdapter("onError")
    @JvmStatic
    fun setOnErrorListener(videoView: AdVideoView, onErrorListener: MediaPlayer.OnErrorListener?) {
        videoView.setOnErrorListener(onErrorListener)
    }

    @BindingAdapter("onInfo")
    @JvmStatic
    fun setOnInfoListener(videoView: AdVideoView, onInfoListener: MediaPlayer.OnInfoListener?) {
        videoView.setOnInfoListener(onInfoListener)
    }

    @BindingAdapter("onPrepared")
    @JvmStatic
    fun setOnPreparedListener(videoView: AdVideoView, onPreparedListener: MediaPlayer.OnPreparedListener?) {
        videoView.setOnPreparedListener(onPreparedListener)
    }
}
