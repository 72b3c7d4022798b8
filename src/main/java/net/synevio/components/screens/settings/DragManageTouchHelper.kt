/*
 * Turns RecyclerView drag gestures into reordering in SnacksGroupOrderAdapter, and does nothing on
 * swipe. When a drag starts, onSelectedChanged sets the row's theme flag to the opposite of night
 * mode. Each onMove swaps entries in the adapter's working list. clearView runs when the drag
 * ends: it copies that list into the adapter's items and sets the flag back to the night-mode
 * value. UserPreferences comes from Koin injection.
 */
package net.synevio.components.screens.settings

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DragManageTouchHelper(private val snacksGroupOrderAdapter: SnacksGroupOrderAdapter, dragDirs: Int, swipeDirs: Int) :
    ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs), KoinComponent {

    private val userPreferences: UserPreferences by inject()

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        snacksGroupOrderAdapter.assignItemsFromSwapLIst()
        snacksGroupOrderAdapter.onRowDragStateChanged(viewHolder, userPreferences.nightMode)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        LoggingHelper.d(this, "on Move with from position ${viewHolder.adapterPosition} to position ${target.adapterPosition}")
        snacksGroupOrderAdapter.swapItems(viewHolder.adapterPosition, target.adapterPosition)
        // Returns false although the move was applied, because the adapter already reports it
        // through notifyItemMoved.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        return
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // At drag end this is called with the idle state and a null holder, so restoring the row
        // is left to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            snacksGroupOrderAdapter.onRowDragStateChanged(viewHolder, !userPreferences.nightMode)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
