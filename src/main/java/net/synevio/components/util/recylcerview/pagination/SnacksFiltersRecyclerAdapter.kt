/*
 * Shows a shared observable list of snack filter items and appends a loading row at its tail while
 * the next page is fetched. The constructor list becomes the adapter's items, so addItems,
 * addLoading, removeLoading and clear all change that same list. isLoaderVisible makes
 * getItemViewType draw only the last row with the loading layout. Call removeLoading before
 * addItems; otherwise the placeholder stays mid-list and the newest real item is drawn as the
 * loader.
 */
package net.synevio.components.util.recylcerview.pagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem

class SnacksFiltersRecyclerAdapter(snacksFilterItems: ObservableList<SnacksFilterAddItem>) : MVPRecyclerAdapter<SnacksFilterAddItem>() {

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    private var isLoaderVisible: Boolean = false

    init {
        items = snacksFilterItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MVPViewHolder<SnacksFilterAddItem> {
        val view = LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                VIEW_TYPE_LOADING -> R.layout.item_loading
                VIEW_TYPE_NORMAL -> R.layout.item_snacks_add_card
                else -> R.layout.item_snacks_add_card
            },
            parent,
            false,
        )
        return MVPViewHolder(view, BR.item, this)
    }

    private fun getItem(position: Int): SnacksFilterAddItem? {
        return items?.getOrNull(position)
    }

    fun addItems(snacksItems: List<SnacksFilterAddItem>) {
        items?.let {
            it.addAll(snacksItems)
        }
        notifyDataSetChanged()
    }

    fun addLoading() {
        isLoaderVisible = true
        items?.let {
            // The placeholder is an ordinary item with an empty filter and no-op callbacks, so it
            // counts toward getItemCount like any real entry.
            it.add(SnacksFilterAddItem(SnackFilter(), true, {}, {}))
            notifyItemInserted(it.size - 1)
        }
    }

    fun removeLoading() {
        isLoaderVisible = false
        // Whatever sits last is removed, placeholder or not; on an empty list the position is -1,
        // getOrNull returns null and nothing changes.
        val position = (items?.size ?: 1) - 1
        getItem(position)?.let {
            items?.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        items?.let {
            it.clear()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoaderVisible) {
            // Example: with 11 items and the loader on, position 10 gets item_loading and
            // positions 0 to 9 get the card layout.
            if (position == (items?.size ?: 1) - 1) VIEW_TYPE_LOADING else VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: MVPViewHolder<*>, position: Int) {
        // Positions outside the current list are skipped rather than bound, so a holder may keep
        // its old content.
        if (position in (items?.indices ?: IntRange.EMPTY)) {
            super.onBindViewHolder(holder, position)
        }
    }
}
