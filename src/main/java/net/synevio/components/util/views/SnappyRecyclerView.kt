/*
 * RecyclerView that hands flings to an ISnappyLayoutManager and snaps once touch ends. With such a
 * manager, fling only records the velocity, so no free fling runs; when an up or cancel event
 * leaves the list idle, the manager picks the target and scrolls to it. Other layout managers
 * behave as in RecyclerView.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class SnappyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val layoutManager = layoutManager
        return if (layoutManager is ISnappyLayoutManager) {
            layoutManager.setVelocity(velocityX, velocityY)
            // Returning false reports that no fling was started.
            false
        } else super.fling(velocityX, velocityY)
    }

    interface ISnappyLayoutManager {
        fun getFixScrollPos(): Int
        fun setVelocity(velocityX: Int, velocityY: Int)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val result = super.onTouchEvent(e)
        // scrollState is read after super has handled the event, so snapping only happens if that
        // left the list idle.
        if (layoutManager is ISnappyLayoutManager && scrollState == SCROLL_STATE_IDLE) {
            if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                // An empty list has no item to snap to.
                if ((adapter != null) && adapter!!.itemCount != 0) {
                    layoutManager?.let { layoutManager ->
                        val fixScrollPos = (layoutManager as ISnappyLayoutManager).getFixScrollPos()
                        layoutManager.smoothScrollToPosition(this, null, fixScrollPos)
                    }
                }
            }
        }
        return result
    }
}
