/*
 * Shows ReadingHistoryItem rows in a RecyclerView through a ListAdapter. DiffUtilCallback matches
 * rows by articleId and compares the displayed fields to decide which rows need rebinding.
 * onCreateViewHolder inflates one item binding per holder. onBindViewHolder assigns the item and
 * the lifecycle owner to that binding.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.databinding.ItemReadingHistoryBinding
import net.synevio.components.screens.models.profile.ReadingHistoryItem

/**
 * The owner is set on each row binding so the observable data in the layout follows this
 * lifecycle.
 */
class ReadingHistoryAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<ReadingHistoryItem, ReadingHistoryAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders are reused, so both variables are reassigned on every bind to replace the
        // previous row's values.
        holder.binding.item = item
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReadingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<ReadingHistoryItem>() {

        /**
         * isBookmarked and darkTheme are read through get(), so their current values are compared.
         * For example, old and new items with articleId 5 but different titles give
         * areItemsTheSame true and this method false, so the row is rebound in place.
         */
        override fun areContentsTheSame(oldItem: ReadingHistoryItem, newItem: ReadingHistoryItem): Boolean {
            return oldItem.articleId == newItem.articleId &&
                oldItem.title == newItem.title &&
                oldItem.tag == newItem.tag &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.isFazPlus == newItem.isFazPlus &&
                oldItem.isBookmarked.get() == newItem.isBookmarked.get() &&
                oldItem.darkTheme.get() == newItem.darkTheme.get()
        }

        override fun areItemsTheSame(oldItem: ReadingHistoryItem, newItem: ReadingHistoryItem): Boolean {
            // Identity rests on articleId alone, so two entries with the same id count as the same
            // item.
            return oldItem.articleId == newItem.articleId
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables without looking up views.
     */
    class ViewHolder(val binding: ItemReadingHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
