/*
 * Extends LinearLayoutManager so that chosen subviews in every attached row share one size across
 * the scroll axis. setAlignIds stores view ids. Before each layout pass, onLayoutChildren handles
 * each id in turn. It finds the largest measured size of that view among the current children,
 * writes that size into every matching view's layout params, and then hands over to the normal
 * linear layout. Height is aligned in horizontal lists and width in vertical ones. Only attached
 * children are compared, so the shared size depends on which rows are currently laid out.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AlignLayoutManager : LinearLayoutManager {

    private val alignIds: MutableList<Int> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Uses the sizes measured in the previous pass. For example, matching views 40, 64 and 52
     * pixels tall in a horizontal list give 64. If no child contains the id, the result is 0.
     */
    private fun determineMaxSize(alignId: Int): Int {
        var maxSize = 0

        for (i in 0 until childCount) {
            val itemView = getChildAt(i)?.findViewById<View>(alignId)
            if (itemView != null) {
                val itemViewSize = if (orientation == HORIZONTAL)
                    itemView.measuredHeight
                else
                    itemView.measuredWidth

                if (itemViewSize > maxSize) {
                    maxSize = itemViewSize
                }
            }
        }

        return maxSize
    }

    /**
     * Ids are handled one after another, and each one scans all children twice: once for the
     * maximum and once to apply it.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        alignIds.forEach { alignId ->
            val maxSize = determineMaxSize(alignId)

            for (i in 0 until childCount) {
                val itemView = getChildAt(i)?.findViewById<View>(alignId)
                if (itemView != null) {
                    if (orientation == HORIZONTAL) {
                        itemView.layoutParams.height = maxSize
                    } else {
                        itemView.layoutParams.width = maxSize
                    }
                    itemView.invalidate()
                    itemView.requestLayout()
                }
            }
        }
        // The params are changed before the superclass lays out, so this pass measures the
        // children with the aligned sizes.
        super.onLayoutChildren(recycler, state)
    }

    /**
     * Replaces the whole id list. The new ids take effect on the next layout pass.
     */
    fun setAlignIds(alignIds: List<Int>) {
        this.alignIds.clear()
        this.alignIds.addAll(alignIds)
    }
}
