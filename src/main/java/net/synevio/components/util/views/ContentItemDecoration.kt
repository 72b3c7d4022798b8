/*
 * Sets the top gap above each RecyclerView row from the layout id of that row's item and of the
 * item before it. getItemOffsets finds the view's adapter position and reads items from the
 * adapter, cast to MVPRecyclerAdapter. getLayoutId maps each item to a layout id, and a
 * first-match set of rules then picks a dimension resource. Only outRect.top is written.
 */
package net.synevio.components.util.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.screens.models.TeaserItemBase
import android.view.ViewGroup

class ContentItemDecoration : RecyclerView.ItemDecoration() {

    // get layout id by item type
    private fun getLayoutId(item: Any?): Int {
        // Any other item type gives -1, which falls through to the default spacing.
        return when (item) {
            is DetailItemBase -> item.layoutId
            is TeaserItemBase -> item.layoutId
            else -> -1
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val viewAdapterPosition = parent.getChildAdapterPosition(view)

        // NO_POSITION (-1) and positions beyond the items list leave outRect unchanged.
        if (viewAdapterPosition < 0 || viewAdapterPosition >= (parent.adapter as MVPRecyclerAdapter<*>).items.size) {
            return
        }

        val resources = view.context.resources

        // get id from item and item before
        val id: Int? = getLayoutId((parent.adapter as MVPRecyclerAdapter<*>).items[viewAdapterPosition])
        // The first row has no predecessor, so beforeId stays null.
        val beforeId: Int? = if (viewAdapterPosition > 0)
            getLayoutId((parent.adapter as MVPRecyclerAdapter<*>).items[viewAdapterPosition - 1])
        else
            null

        // calculate top spacing
        val topSpacing =
            when {
                // Rules are checked in order and the first match wins. A gallery placed right
                // after related articles therefore gets 0, not spacing_40.
                viewAdapterPosition == 0 || beforeId == R.layout.item_detail_related_articles || id == R.layout.item_detail_header -> {
                    0
                }

                id == R.layout.item_detail_gallery -> {
                    resources.getDimension(R.dimen.spacing_40).toInt()
                }

                id == R.layout.item_detail_interactive -> {
                    resources.getDimension(R.dimen.spacing_40).toInt()
                }

                id == R.layout.item_detail_image_landscape -> {
                    resources.getDimension(R.dimen.spacing_40).toInt()
                }

                id == R.layout.item_detail_ad -> {
                    // The ad row's view must be a ViewGroup. If it has no children, or its first
                    // child is GONE, the row gets no gap.
                    val viewGroup = view as ViewGroup

                    if (viewGroup.childCount == 0 || viewGroup.getChildAt(0).visibility == View.GONE) {
                        0
                    } else {
                        resources.getDimension(R.dimen.spacing_30).toInt()
                    }
                }
                id == R.layout.item_sub_section -> {
                    resources.getDimension(R.dimen.spacing_80).toInt()
                }

                // These rows sit flush against the row above, unless an earlier rule already
                // matched.
                id == R.layout.item_detail_topic_follow || id == R.layout.item_detail_related_articles -> {
                    0
                }

                id == R.layout.item_detail_external_content_hint -> {
                    resources.getDimension(R.dimen.spacing_10).toInt()
                }

                else -> {
                    // Covers every other layout id, including -1 for unknown item types.
                    resources.getDimension(R.dimen.spacing_30).toInt()
                }
            }

        outRect.top = topSpacing
    }
}
