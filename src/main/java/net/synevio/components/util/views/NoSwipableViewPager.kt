/*
 * A ViewPager that handles touch paging and clicks only when the running app is the NET variant;
 * in every other variant it ignores touch and click. Only touch and click handling is overridden
 * here, so page changes made from code go through unchanged.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import net.synevio.components.base.BaseFazApp

class NoSwipableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Read once at construction, so this pager does not pick up later changes to the app instance.
     */
    private var enabledSwiping = (BaseFazApp.instance.app == BaseFazApp.FazApp.NET)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwiping) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (enabledSwiping) {
            super.onTouchEvent(event)
            // DOWN returns true so the pager keeps receiving the gesture, UP also fires
            // performClick, and all other actions fall through to false.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> return true
                MotionEvent.ACTION_UP -> {
                    performClick()
                    return true
                }
            }
        }
        return false
    }

    override fun performClick(): Boolean {
        return if (enabledSwiping) super.performClick() else false
    }

}
