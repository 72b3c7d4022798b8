package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import net.synevio.components.util.LoggingHelper

/**
 * CustomView to define image aspect ratio.
 * Draws image with fixed ratio even if there is no image loaded.
 *
 */
class RatioImageView : AppCompatImageView {
    /**
     * Height as a multiple of width; zero or negative means the view measures normally.
     */
    private var mRatio: Float = 0.0f

    /**
     * Constructor for layout inflation.
     *
     * @param context  This context
     * @param attrs    The attributes of the XML tag that is inflating the view
     * @param defStyle An attribute in the current theme that contains a reference to a style resource that supplies
     * default values for the view. Can be 0 to not look for defaults
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle)

    /**
     * Set aspect ratio programmatically.
     *
     * @param ratio Image aspect ratio
     */
    fun setRatio(ratio: Float) {
        // Only stores the value; it applies at the next measure pass.
        mRatio = ratio
    }

    /**
     * Set imageView bounds calculated from containing imageView width and set ratio.
     *
     * {@inheritDoc}
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mRatio > 0.0f) {
            // The spec size is taken whatever the spec mode is.
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // For example, width 400 and ratio 0.75 give height 300; the fraction is truncated.
            val height = (width * mRatio).toInt()
            LoggingHelper.d(this, "ratio = $mRatio, width = $width, height = $height")
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
