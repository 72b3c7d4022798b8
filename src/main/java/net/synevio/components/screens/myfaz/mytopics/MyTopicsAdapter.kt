/*
 * Feeds a RecyclerView with three kinds of MyTopicsFeedItem: snack teasers and the assistant are
 * shown through data binding, and Adobe Target elements through a ComposeView. getItemViewType
 * maps each item's class to 0, 1 or 2, and onCreateViewHolder builds the matching holder for that
 * number. onBindViewHolder then pairs holder and item by type before filling the holder.
 * DiffUtilCallback decides identity and content changes when a new list is submitted, and any
 * other item class or view type throws IllegalArgumentException.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemAssistantBinding
import net.synevio.components.databinding.ItemTeaserMyTopicsBinding
import net.synevio.components.screens.models.FeedItemAdobeTarget
import net.synevio.components.screens.models.TeaserItemSnacks
import net.synevio.components.screens.myfaz.assistant.PersonalisedFeedAssistant
import net.synevio.components.screens.ressorts.components.FeedElementAdobeTarget

private const val VIEW_TYPE_TEASER = 0
private const val VIEW_TYPE_ADOBE_TARGET = 1
private const val VIEW_TYPE_ASSISTANT = 2

class MyTopicsAdapter(private val lifecycleOwner: LifecycleOwner) : ListAdapter<MyTopicsFeedItem, RecyclerView.ViewHolder>(DiffUtilCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each branch needs both the holder type and the item type to match; a mismatched pair
        // falls through and leaves the holder unbound.
        when {
            holder is ViewHolderTeaserItemSnacks && item is TeaserItemSnacks -> {
                holder.binding.item = item
                // Setting the lifecycle owner on each bind lets the binding follow lifecycle-aware
                // values of the item.
                holder.binding.lifecycleOwner = lifecycleOwner
            }
            // This branch is chosen by holder type alone; setContent replaces the previous
            // composition on rebind, and for an item that is not a FeedItemAdobeTarget the content
            // stays empty.
            holder is ViewHolderCompose -> holder.view.setContent {
                if (item is FeedItemAdobeTarget) {
                    FeedElementAdobeTarget(item)
                }
            }
            holder is ViewHolderAssistant && item is PersonalisedFeedAssistant -> {
                holder.binding.item = item
                holder.binding.lifecycleOwner = lifecycleOwner
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        // These numbers must match those from getItemViewType: a TeaserItemSnacks gives 0, which
        // inflates ItemTeaserMyTopicsBinding.
        return when (viewType) {
            0 -> ViewHolderTeaserItemSnacks(ItemTeaserMyTopicsBinding.inflate(layoutInflater, parent, false))
            1 -> ViewHolderCompose(ComposeView(context))
            2 -> ViewHolderAssistant(ItemAssistantBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is TeaserItemSnacks -> 0
            item is FeedItemAdobeTarget -> 1
            item is PersonalisedFeedAssistant -> 2
            else -> throw IllegalArgumentException("Unsupported item type ${item::class.java.name}")
        }
    }

    class ViewHolderTeaserItemSnacks(val binding: ItemTeaserMyTopicsBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderCompose(val view: ComposeView) : RecyclerView.ViewHolder(view)
    class ViewHolderAssistant(val binding: ItemAssistantBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<MyTopicsFeedItem>() {
        /**
         * Items of different kinds are never the same; teasers match by teaser id and Adobe Target
         * elements by widget name.
         */
        override fun areItemsTheSame(oldItem: MyTopicsFeedItem, newItem: MyTopicsFeedItem) = when {
            oldItem is TeaserItemSnacks && newItem is TeaserItemSnacks -> oldItem.teaser.id == newItem.teaser.id
            oldItem is FeedItemAdobeTarget && newItem is FeedItemAdobeTarget -> oldItem.widgetName == newItem.widgetName
            // Any two assistant items count as the same entry, so a new assistant instance updates
            // the existing row instead of inserting another one.
            oldItem is PersonalisedFeedAssistant && newItem is PersonalisedFeedAssistant -> true
            else -> false
        }

        override fun areContentsTheSame(oldItem: MyTopicsFeedItem, newItem: MyTopicsFeedItem) = when {
            // darkTheme is read at diff time, so a theme switch alone makes an otherwise unchanged
            // teaser rebind.
            oldItem is TeaserItemSnacks && newItem is TeaserItemSnacks -> oldItem.darkTheme.get() == newItem.darkTheme.get() && oldItem.teaser == newItem.teaser
            oldItem is FeedItemAdobeTarget && newItem is FeedItemAdobeTarget -> oldItem.html.value == newItem.html.value
            oldItem is PersonalisedFeedAssistant && newItem is PersonalisedFeedAssistant -> {
                oldItem.darkTheme.get() == newItem.darkTheme.get()
                        && oldItem.title.get() == newItem.title.get()
                        && oldItem.buttons == newItem.buttons
            }
            else -> false
        }
    }
}
