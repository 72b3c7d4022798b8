/*
 * Horizontal slider feed item built on the child items prepared by the base class. When the first
 * child's feed item has its own child entries, a favorites group is put in front of the children.
 * Its layout manager aligns a fixed set of view ids across slides.
 */
package net.synevio.components.screens.models

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.util.views.AlignLayoutManager

class TeaserItemF9FavoritesSlider(darkTheme: Boolean, feedItem: FeedItem)
    : FeedItemBase(darkTheme, feedItem) {

    init {
        if(childItems.isNotEmpty()) {
            (childItems[0] as FeedItemBase).feedItem.get()?.let {
                val feedItems = it.feedItems
                if(feedItems != null && feedItems.isNotEmpty())
                    // Index 0 makes the group the slider's first page.
                    childItems.add(0, TeaserItemF9FavoritesGroup(darkTheme, FeedItem()))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_f9_favorites_slider
    }

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        val layoutManager = AlignLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Cleared first so only the ids below take effect.
        layoutManager.alignIds.clear()
        layoutManager.alignIds.addAll(arrayOf(
            R.id.favoritesTitle, R.id.child0ImageContainer,
            R.id.child0First, R.id.child0Second,
            R.id.child1First, R.id.child1Second,
            R.id.child2First
        ))
        return layoutManager
    }

}
