/*
 * Adds a fullscreen button to the standard media controller, so the playing video can be reopened
 * in FullScreenVideoActivity from its current position. The button is built during anchoring. Its
 * click handler reads the URL and VideoView passed to the second constructor.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView

import net.synevio.components.R
import net.synevio.components.screens.video.FullScreenVideoActivity

class MaximizeMediaController : MediaController {

    /**
     * Only the second constructor sets these fields; the attribute-set constructor leaves all four
     * null.
     */
    private var videoUrl: String? = null
    private var videoId: String? = null
    private var videoView: VideoView? = null
    private var articleId: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, videoUrl: String?, videoId: String, videoView: VideoView, articleId: String) : super(context) {
        this.videoUrl = videoUrl
        this.videoId = videoId
        this.videoView = videoView
        this.articleId = articleId
    }

    override fun setAnchorView(view: View) {
        super.setAnchorView(view)

        val fullscreenButton = ImageView(context)
        fullscreenButton.setImageResource(R.drawable.fullscreen_white)
        val iconPadding = resources.getDimension(R.dimen.space_small).toInt()
        fullscreenButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // END gravity with only a top margin puts the button in the top end corner of the
        // controller's frame.
        layoutParams.gravity = Gravity.END
        layoutParams.topMargin = resources.getDimension(R.dimen.media_controller_button_margin).toInt()
        addView(fullscreenButton, layoutParams)
        fullscreenButton.setOnClickListener {
            (context as? Activity)?.let {
                // Nothing happens unless the context is an Activity. A null URL becomes an empty
                // string, and a missing VideoView starts at position 0; currentPosition is in
                // milliseconds, passed as a float.
                FullScreenVideoActivity.show(it, videoUrl ?: "", videoView?.currentPosition?.toFloat() ?: 0f)
            }
        }

    }
}
