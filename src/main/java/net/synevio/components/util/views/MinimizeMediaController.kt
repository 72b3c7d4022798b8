/*
 * Media controller for full-screen playback that adds an exit button to its bar; tapping the
 * button finishes the activity given to the constructor. The button is created when the controller
 * is anchored.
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
import net.synevio.components.R

/**
 * MediaController with a button that closes the full screen activity
 */
class MinimizeMediaController : MediaController {

    /**
     * Null when the controller is built from XML, so the exit button then does nothing.
     */
    private var activity: Activity? = null

    constructor(activity: Activity) : super(activity) {
        this.activity = activity
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Built like MaximizeMediaController's button: placed at the top end, padded by space_small
     * and pushed down by the button margin dimension.
     */
    override fun setAnchorView(view: View) {
        super.setAnchorView(view)

        // Image button to minimize video
        val frameParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)

        val minimizeButton = ImageView(context)
        minimizeButton.setImageResource(R.drawable.fullscreen_exit_white)
        val paddingSmall = resources.getDimension(R.dimen.space_small).toInt()
        minimizeButton.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        frameParams.gravity = Gravity.END
        frameParams.topMargin = resources.getDimension(R.dimen.media_controller_button_margin).toInt()

        addView(minimizeButton, frameParams)

        minimizeButton.setOnClickListener { activity?.finish() }
    }
}
