/*
 * Lists group order items for reordering. Drags reorder notObservableItems in place, and
 * assignItemsFromSwapLIst then copies that order into the adapter's own items.
 */
package net.synevio.components.screens.settings

import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import java.util.Collections
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.screens.models.snacks.GroupOrderItem

class SnacksGroupOrderAdapter(var notObservableItems: List<GroupOrderItem>) : MVPRecyclerAdapter<GroupOrderItem>(BR.item, R.layout.item_snacks_group_order) {

    /**
     * Copies by index only: entries beyond items.size are dropped, and a shorter list leaves the
     * remaining items unchanged.
     */
    fun assignItemsFromSwapLIst() {
        notObservableItems.forEachIndexed { index, item ->
            if (index < items.size) {
                items[index] = item
            }
        }
    }

    fun onRowDragStateChanged(viewHolder: RecyclerView.ViewHolder, darkModeState: Boolean) {
        // Positions outside the list are ignored, and so is a null darkTheme.
        notObservableItems.getOrNull(viewHolder.layoutPosition)?.let {
            it.darkTheme?.set(darkModeState)
        }
    }

    /**
     * Moves one item by swapping neighbours, which shifts the items in between by one. Example:
     * from 1 to 3 in [A,B,C,D] swaps (1,2) and then (2,3), giving [A,C,D,B]. Collections.swap
     * needs a list that supports set.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            var i = fromPosition
            while (i < toPosition) {
                if (i + 1 < notObservableItems.size && i >= 0) {
                    Collections.swap(notObservableItems, i, i + 1)
                }
                i++
            }
        } else {
            var i = fromPosition
            while (i >= toPosition + 1) {
                if (i - 1 >= 0 && i < notObservableItems.size) {
                    Collections.swap(notObservableItems, i, i - 1)
                }
                i--
            }
        }
        // Sent even when the bounds checks skipped every swap.
        notifyItemMoved(fromPosition, toPosition)
    }
}
