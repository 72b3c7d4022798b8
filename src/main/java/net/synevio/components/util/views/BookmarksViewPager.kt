/*
 * ViewPager whose swiping, touch handling and click are all switched on or off together by the
 * app-wide reading-history setting.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import net.synevio.components.base.BaseFazApp

class BookmarksViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Read once when the pager is built, so a later change to the setting does not reach an
     * existing pager.
     */
    private var enabledSwiping = BaseFazApp.getInstance().enableReadingHistory()

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwiping) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwiping) {
            super.onTouchEvent(event)
            // The base class handles the event first; then DOWN is claimed so that the rest of the
            // gesture arrives, UP counts as a click, and any other action returns false.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> {
                    performClick()
                    return true
                }
                else -> false
            }
        } else {
            // With swiping off, no touch is consumed, so the events go on to parent views.
            false
        }
    }

    // Allows support for accessibility
    override fun performClick(): Boolean {
        return if (enabledSwiping) {
            super.performClick()
        } else {
            false
        }
    }
}
