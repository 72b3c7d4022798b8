/*
 * Shows removable filter cards in a RecyclerView through data binding. Lists submitted to this
 * ListAdapter are diffed by DiffUtilCallback, which matches rows by filterId and redraws a row
 * only when its old and new items are not equal. Each bound card gets the adapter's lifecycle
 * owner so lifecycle-aware values in its layout can update.
 */
package net.synevio.components.screens.snacksfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemSnacksRemoveCardBinding
import net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem

class UnfollowableFiltersAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<SnacksFilterRemoveItem, UnfollowableFiltersAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemSnacksRemoveCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // This is set on every bind, because a binding without a lifecycle owner does not
            // observe LiveData used in its layout.
            this.lifecycleOwner = this@UnfollowableFiltersAdapter.lifecycleOwner
            this.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            ItemSnacksRemoveCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<SnacksFilterRemoveItem>() {
        /**
         * Identity is filterId alone, so an item with the same id but changed fields counts as an
         * update of the same row, not a removal plus insertion.
         */
        override fun areItemsTheSame(
            oldItem: SnacksFilterRemoveItem,
            newItem: SnacksFilterRemoveItem
        ): Boolean =
            oldItem.filterId == newItem.filterId

        override fun areContentsTheSame(
            oldItem: SnacksFilterRemoveItem,
            newItem: SnacksFilterRemoveItem
        ): Boolean =
            oldItem == newItem
    }
}
