/*
 * Adds a top gap of spacing_20 above items whose predecessor is a FeedItemAdobeTarget, and
 * spacing_50 otherwise. Positions 0 and 1, and non-MVP adapters, get none.
 */
package net.synevio.components.util.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.screens.models.FeedItemAdobeTarget

class MyTopicsFeedItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val baseAdapter = parent.adapter as? MVPRecyclerAdapter<*>
        if (baseAdapter == null) {
            return
        }

        val childPosition = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1) and positions beyond the list fail here.
        if (childPosition > 1 && childPosition < baseAdapter.items.size) {
            // A null predecessor leaves the offset unset.
            val previousItem = baseAdapter.items[childPosition - 1] ?: return
            outRect.top =
                parent.context.resources.getDimensionPixelSize(if (previousItem is FeedItemAdobeTarget) R.dimen.spacing_20 else R.dimen.spacing_50)
        }
    }
}
