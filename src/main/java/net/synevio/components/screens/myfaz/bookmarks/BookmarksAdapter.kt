/*
 * Feeds the bookmarks list in a RecyclerView, mixing assistant rows and bookmark teaser rows in
 * one ListAdapter. getItemViewType chooses the row type from the item's class, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sets the item and the lifecycle owner on it.
 * DiffUtilCallback decides which rows are kept, moved or rebound when a new list is submitted.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.databinding.ItemAssistantBinding
import net.synevio.components.databinding.ItemTeaserBookmarkBinding
import net.synevio.components.screens.models.TeaserItemBookmark
import net.synevio.components.screens.myfaz.assistant.AssistantItem
import net.synevio.components.util.LoggingHelper

class BookmarksAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<MVPRecyclerItem, RecyclerView.ViewHolder>(DiffUtilCallback) {

    companion object {
        private const val VIEW_TYPE_ASSISTANT = 0
        private const val VIEW_TYPE_BOOKMARK = 1
        private const val TAG = "BookmarksAdapter"
    }

    class PlaylistAssistentViewHolder(val binding: ItemAssistantBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BookmarkViewHolder(val binding: ItemTeaserBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not an AssistantItem is treated as a bookmark row, including item types the
     * bind step cannot handle.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is AssistantItem) VIEW_TYPE_ASSISTANT else VIEW_TYPE_BOOKMARK

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when {
            // Both the holder and the item are checked because a holder of one type could meet an
            // item of another; a mismatch is only logged and the row stays unbound.
            holder is PlaylistAssistentViewHolder && item is AssistantItem -> {
                holder.binding.item = item
                // Setting the lifecycle owner lets the data-bound layout observe the item's
                // observable values.
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is BookmarkViewHolder && item is TeaserItemBookmark -> {
                holder.binding.item = item
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            else -> LoggingHelper.e(
                TAG,
                "Unknown holder/item type OR holder and item type don't match: holder is ${holder::class.java} and item is ${item::class.java}"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_ASSISTANT falls through to a bookmark row, mirroring
        // getItemViewType.
        return when (viewType) {
            VIEW_TYPE_ASSISTANT -> {
                val binding = ItemAssistantBinding.inflate(inflater, parent, false)
                PlaylistAssistentViewHolder(binding)
            }
            else -> {
                val binding = ItemTeaserBookmarkBinding.inflate(inflater, parent, false)
                BookmarkViewHolder(binding)
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<MVPRecyclerItem>() {
        override fun areItemsTheSame(
            oldItem: MVPRecyclerItem,
            newItem: MVPRecyclerItem
        ): Boolean =
            when {
                // All assistant items count as the same row, so a list keeps at most one stable
                // assistant position across updates.
                oldItem is AssistantItem && newItem is AssistantItem -> true
                // Bookmarks are matched by article id, so a reordered list moves rows instead of
                // recreating them; mixed types never match.
                oldItem is TeaserItemBookmark && newItem is TeaserItemBookmark ->
                    oldItem.article.id == newItem.article.id
                else -> false
            }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: MVPRecyclerItem,
            newItem: MVPRecyclerItem
        ): Boolean =
            when {
                // Assistant contents compare the current values read via get() together with
                // buttons and textResource; if any differs, the row is rebound.
                oldItem is AssistantItem && newItem is AssistantItem ->
                    oldItem.buttons == newItem.buttons
                            && oldItem.darkTheme.get() == newItem.darkTheme.get()
                            && oldItem.title.get() == newItem.title.get()
                            && oldItem.textResource == newItem.textResource
                // bookmark items are always treated as changed
                oldItem is TeaserItemBookmark && newItem is TeaserItemBookmark -> false
                else -> false
            }
    }
}
