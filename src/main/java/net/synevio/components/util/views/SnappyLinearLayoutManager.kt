/*
 * Snaps a linear list to item boundaries after a fling. SnappyRecyclerView passes the fling
 * velocity through setVelocity instead of flinging, then, once touch ends, asks getFixScrollPos
 * for a target and scrolls there through smoothScrollToPosition. Each accepted target is reported
 * to the registered listener. onAttachedToWindow stores the RecyclerView, so
 * smoothScrollToIndicatorPosition and smoothScrollToPrevious do nothing before attachment.
 */
package net.synevio.components.util.views

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.max

class SnappyLinearLayoutManager (context: Context, orientation:Int)
    : LinearLayoutManager(context,orientation,false), SnappyRecyclerView.ISnappyLayoutManager {

    /**
     * Last fling velocity along the scroll axis; only its sign is read, and zero keeps the first
     * visible item as the target.
     */
    private var mLastFlingDirection: Int = 0
    private var mListener: OnScrollPositionChangedListener? = null
    private var mRecyclerView: RecyclerView? = null

    interface OnScrollPositionChangedListener {
        fun onScrollPositionChanged(newPosition: Int)
    }

    /**
     * Builds a fresh scroller for each smooth scroll; snapping to start puts the target's top edge
     * at the list's top in vertical lists.
     */
    private fun getScroller(context: Context): LinearSmoothScroller {
        return object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Position to snap to after a fling: moves one item in the fling direction
     * once the first visible child has been scrolled past an eighth of its size.
     */
    override fun getFixScrollPos(): Int {
        var firstVisiblePosition = findFirstVisibleItemPosition()
        val visibleChild = getChildAt(0)

        visibleChild?.let {
            // Example: a 400 px tall child gives snapDistance 50; with its top at -120, childStart
            // is 120, so a forward fling advances one item.
            val snapDistance = ((if (orientation == HORIZONTAL) it.measuredWidth else it.measuredHeight) / 8).toLong()
            val childStart = abs(if (orientation == HORIZONTAL) visibleChild.left else visibleChild.top).toLong()
            if (mLastFlingDirection > 0) {
                // Once the last item is visible, a forward fling advances regardless of offset.
                if (findLastVisibleItemPosition() == itemCount - 1 || childStart > snapDistance) {
                    firstVisiblePosition++
                }
            } else if (mLastFlingDirection < 0) {
                // A backward fling steps back only if the first child is less than an eighth out
                // of view; otherwise it snaps to that partly hidden child.
                if (abs(childStart) < snapDistance) {
                    firstVisiblePosition--
                }
            }
        }
        // Clamps so stepping back from position 0 stays at 0.
        return max(firstVisiblePosition, 0)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mRecyclerView = view
    }

    fun setOnScrollPositionChangedListener(listener: OnScrollPositionChangedListener) {
        mListener = listener
    }

    override fun setVelocity(velocityX: Int, velocityY: Int) {
        mLastFlingDirection = if (orientation == HORIZONTAL) velocityX else velocityY
    }

    fun smoothScrollToIndicatorPosition(position: Int) {
        mRecyclerView?.let {
            smoothScrollToPosition(it, null, position)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A missing adapter or an out-of-range position is ignored, and the listener is not told.
        if (position > -1 && recyclerView.adapter != null && position < recyclerView.adapter!!.itemCount) {
            val scroller = getScroller(recyclerView.context)
            scroller.targetPosition = position
            startSmoothScroll(scroller)
            // The listener hears the target when scrolling starts, not when it finishes.
            mListener?.onScrollPositionChanged(position)
        }
    }

    fun smoothScrollToPrevious() {
        mRecyclerView?.let {
            // Targets one before the last visible item, not the first, clamped at 0.
            val previousPosition = max(findLastVisibleItemPosition() - 1, 0)
            smoothScrollToPosition(it, null, previousPosition)
        }
    }
}
