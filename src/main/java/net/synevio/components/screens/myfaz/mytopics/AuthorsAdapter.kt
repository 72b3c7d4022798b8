/*
 * Lists authors in a bottom sheet and reports follow-button taps to the caller through the
 * toggleSnacksFilter callback. Each bind sets the item and the lifecycle owner on the data binding
 * and attaches a fresh click listener, while DiffUtilCallback matches rows by fazId when a new
 * list is submitted.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.databinding.ItemMoreBottomSheetAuthorBinding

class AuthorsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val toggleSnacksFilter: (AuthorItem) -> Unit
) :
    ListAdapter<AuthorItem, AuthorsAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemMoreBottomSheetAuthorBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.lifecycleOwner = lifecycleOwner

        /**
         * The listener is replaced on every bind, so a recycled holder always reports the item it
         * currently shows.
         */
        holder.binding.followAuthorButton.setOnClickListener {
            toggleSnacksFilter(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMoreBottomSheetAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<AuthorItem>() {
        /**
         * fazId identifies an author across lists, so the same author keeps its row even if the
         * name changes.
         */
        override fun areItemsTheSame(oldItem: AuthorItem, newItem: AuthorItem) =
            oldItem.fazId == newItem.fazId

        /**
         * Data class equality compares all three constructor fields; any difference causes a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: AuthorItem, newItem: AuthorItem) =
            oldItem == newItem
    }
}
