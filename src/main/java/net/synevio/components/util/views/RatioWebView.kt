package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that keeps an aspect ratio, like RatioImageView: its height is its width times the
 * ratio, also while nothing is loaded yet (e.g. an embedded video in an article header).
 */
class RatioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WebView(context, attrs, defStyle) {

    /**
     * Height as a multiple of width; zero or negative means the view measures normally.
     */
    private var mRatio: Float = 0.0f

    fun setRatio(ratio: Float) {
        // Only stores the value; it applies at the next measure pass.
        mRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mRatio > 0.0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width * mRatio).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
