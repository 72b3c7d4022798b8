/*
 * Adds an exit-fullscreen button to the standard media controller that closes the hosting activity
 * when tapped. It uses the same layout as the maximize controller, and the button only exists once
 * setAnchorView has run.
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

import net.synevio.components.R

class MinimizeMediaController : MediaController {
    private var activity: Activity? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this constructor stores the activity, so with the attribute-set constructor a tap on
     * the button finishes nothing.
     */
    constructor(activity: Activity) : super(activity) {
        this.activity = activity
    }

    override fun setAnchorView(view: View) {
        super.setAnchorView(view)

        val fullscreenExitButton = ImageView(context)
        fullscreenExitButton.setImageResource(R.drawable.fullscreen_exit_white)
        val iconPadding = resources.getDimension(R.dimen.space_small).toInt()
        fullscreenExitButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END
        layoutParams.topMargin = resources.getDimension(R.dimen.media_controller_button_margin).toInt()
        addView(fullscreenExitButton, layoutParams)
        fullscreenExitButton.setOnClickListener {
            activity?.finish()
        }
    }
}
