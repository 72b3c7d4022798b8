/*
 * Bookmark list entry that reuses the article teaser but routes bookmark and item clicks to
 * callbacks supplied by the owning screen.
 */
package net.synevio.components.screens.models

import android.content.Context

import androidx.databinding.ObservableBoolean

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle

class TeaserItemBookmark(
    article: ABaseArticle,
    isLocalBookmark: Boolean,
    darkTheme: Boolean,
    private val onRemoveItemClick: (TeaserItemBookmark) -> Unit,
    private val onItemClick: (TeaserItemBase) -> Unit)
    : TeaserItemBase(article, isLocalBookmark, darkTheme, null) {

    override fun getLayoutId(): Int = R.layout.item_teaser_bookmark

    var isDeleting: ObservableBoolean = ObservableBoolean(false)

    /**
     * Instead of toggling the bookmark, this asks the owner to remove the entry.
     */
    override fun onBookmarkClicked(context: Context) {
        onRemoveItemClick.invoke(this)
    }

    override fun onItemClicked() {
        onItemClick.invoke(this)
    }
}
