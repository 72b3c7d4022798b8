/*
 * Media controller that adds a full-screen button to its bar. Tapping the button opens
 * FullScreenVideoActivity with the video URL and the bound VideoView's current position. The
 * button is built in setAnchorView, so it appears only after the controller is anchored. It passes
 * real values only when the controller was made with the constructor that takes the URL and the
 * view.
 */
package net.synevio.components.util.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import net.synevio.components.R
import net.synevio.components.screens.video.FullScreenVideoActivity

/**
 * MediaController with a button that opens the video in full screen
 */
class MaximizeMediaController : MediaController {

    private var videoUrl: String? = null
    private lateinit var videoId: String
    private var videoView: VideoView? = null
    private lateinit var articleId: String

    /**
     * Built from XML, this constructor leaves videoUrl and videoView null, so the button opens
     * full screen with an empty URL at position 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, videoUrl: String?, videoId: String, videoView: VideoView, articleId: String)
            : super(context) {
        this.videoUrl = videoUrl
        this.videoId = videoId
        this.videoView = videoView
        this.articleId = articleId
    }

    /**
     * The button is placed at the top end of the controller's frame, padded by space_small and
     * pushed down by the media_controller_button_margin dimension.
     */
    override fun setAnchorView(view: View) {
        super.setAnchorView(view)

        // Image button to maximize video
        val frameParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)

        val maximizeButton = ImageView(context)
        maximizeButton.setImageResource(R.drawable.fullscreen_white)
        val paddingSmall = resources.getDimension(R.dimen.space_small).toInt()
        maximizeButton.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        frameParams.gravity = Gravity.END
        frameParams.topMargin = resources.getDimension(R.dimen.media_controller_button_margin).toInt()

        addView(maximizeButton, frameParams)

        maximizeButton.setOnClickListener {
            // Start full screen activity
            if (context is Activity) {
                // Only an Activity context can launch the screen; the position is the VideoView's
                // millisecond position, passed as a Float.
                FullScreenVideoActivity.show(context as Activity, videoUrl ?: "",
                        videoView?.currentPosition?.toFloat() ?: 0f)
            }
        }
    }
}
