/*
 * ViewPager whose height follows its tallest child: each child is measured with an unspecified
 * height, and the largest result is passed on as an exact height.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * Viewpager that is capable of wrapping its content
 */
class WrapContentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        var maxHeight = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its natural height, unbounded by the
            // pager's limit.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > maxHeight) maxHeight = h
        }
        // With no children, or only zero-height ones, the parent's original height spec is kept.
        val height = if (maxHeight != 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, height)
    }
}
