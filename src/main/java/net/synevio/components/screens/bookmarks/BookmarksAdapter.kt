/*
 * Shows a list that mixes an assistant entry with bookmark teasers. ListAdapter diffs each
 * submitted list against the previous one. The item's class picks the view type, and the view type
 * picks which data-binding layout is inflated. Binding a row sets the item and the lifecycle owner
 * passed to the constructor, so bound observable data follows that owner's lifecycle.
 */
package net.synevio.components.screens.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.databinding.ItemAssistantBinding
import net.synevio.components.databinding.ItemTeaserBookmarkBinding
import net.synevio.components.screens.assistant.AssistantView
import net.synevio.components.screens.models.TeaserItemBookmark
import net.synevio.components.util.LoggingHelper

class BookmarksAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<MVPRecyclerItem, RecyclerView.ViewHolder>(DiffUtilCallback) {

    companion object {
        private const val VIEW_TYPE_ASSISTANT = 0
        private const val VIEW_TYPE_BOOKMARK = 1
        private const val TAG = "BookmarksAdapter"
    }

    /**
     * Any item that is not an AssistantView gets the bookmark type, not just TeaserItemBookmark.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AssistantView -> VIEW_TYPE_ASSISTANT
            else -> VIEW_TYPE_BOOKMARK
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<MVPRecyclerItem>() {
        /**
         * Two assistant entries never count as changed. Every other pair returns false, so
         * DiffUtil dispatches a change for each matched teaser on every submitted list, even when
         * its data is equal.
         */
        override fun areContentsTheSame(oldItem: MVPRecyclerItem, newItem: MVPRecyclerItem): Boolean {
            return when {
                oldItem is AssistantView && newItem is AssistantView -> true
                // bookmark teasers are always rebound
                oldItem is TeaserItemBookmark && newItem is TeaserItemBookmark -> false
                else -> false
            }
        }

        /**
         * Teasers match by article id. For example, old id 7 and new id 7 keep their row and only
         * get a change, while 7 and 8 are treated as different items. Any two AssistantViews are
         * the same item.
         */
        override fun areItemsTheSame(oldItem: MVPRecyclerItem, newItem: MVPRecyclerItem): Boolean {
            return when {
                oldItem is AssistantView && newItem is AssistantView -> true
                oldItem is TeaserItemBookmark && newItem is TeaserItemBookmark -> {
                    oldItem.article.id == newItem.article.id
                }
                else -> false
            }
        }
    }

    /**
     * Both holder and item are checked because the view type falls back to bookmark for unknown
     * classes. Such an item lands in a BookmarkViewHolder, fails the teaser check, is logged, and
     * leaves the holder showing its previous data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is PlaylistAssistentViewHolder && item is AssistantView -> {
                holder.binding.item = item
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            holder is BookmarkViewHolder && item is TeaserItemBookmark -> {
                holder.binding.item = item
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            else -> LoggingHelper.e(TAG ,"Unknown holder/item type OR holder and item type don't match: " +
                    "holder is ${holder::class.java} and item is ${item::class.java}")
        }
    }

    /**
     * Any view type other than the assistant one inflates the bookmark layout, which mirrors the
     * fallback in getItemViewType. Passing false for attaching leaves it to RecyclerView to add
     * the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ASSISTANT -> {
                val binding = ItemAssistantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaylistAssistentViewHolder(binding)
            }
            else -> {
                val binding = ItemTeaserBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookmarkViewHolder(binding)
            }
        }
    }

    class BookmarkViewHolder(val binding: ItemTeaserBookmarkBinding) : RecyclerView.ViewHolder(binding.root)
    class PlaylistAssistentViewHolder(val binding: ItemAssistantBinding) : RecyclerView.ViewHolder(binding.root)

}
