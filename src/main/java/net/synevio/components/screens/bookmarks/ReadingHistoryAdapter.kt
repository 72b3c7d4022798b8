/*
 * Renders reading history entries as profile-section child rows through data binding. ListAdapter
 * compares each list passed to submitList against the current one using DiffUtilCallback. Each
 * bound row receives the lifecycle owner given to the constructor, so LiveData in the row's
 * binding can update.
 */
package net.synevio.components.screens.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemProfileSectionChildBinding
import net.synevio.components.screens.models.profile.ProfileSectionChildItem

/**
 * Adapter displaying a list of reading history entries.
 */
class ReadingHistoryAdapter(private val lifecycleOwner: LifecycleOwner) :
        ListAdapter<ProfileSectionChildItem, ReadingHistoryAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemProfileSectionChildBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemProfileSectionChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        /**
         * Without a lifecycle owner, LiveData expressions in the item layout are not observed.
         */
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<ProfileSectionChildItem>() {
        /**
         * Entries with the same articleId count as one row, so a reordered entry is moved rather
         * than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ProfileSectionChildItem, newItem: ProfileSectionChildItem) =
                oldItem.articleId == newItem.articleId

        /**
         * Matched rows never count as unchanged, so each submitList rebinds every kept row.
         */
        override fun areContentsTheSame(oldItem: ProfileSectionChildItem, newItem: ProfileSectionChildItem) =
                false
    }
}
