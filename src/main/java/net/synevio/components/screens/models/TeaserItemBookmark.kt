package net.synevio.components.screens.models

import android.content.Context

import androidx.databinding.ObservableBoolean

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle

/**
 * Teaser for the bookmark list, with no feed item or teaser events. Bookmark and item clicks go to
 * the constructor callbacks with this item. The context is ignored.
 */
class TeaserItemBookmark(
    article: ABaseArticle,
    bookmarked: Boolean,
    darkTheme: Boolean,
    private val onRemoveBookmark: (TeaserItemBookmark) -> Unit,
    private val onItemClicked: (TeaserItemBase) -> Unit)
    : TeaserItemBase(article, bookmarked, darkTheme, null) {

    override fun getLayoutId(): Int = R.layout.item_teaser_bookmark

    var isDeleting: ObservableBoolean = ObservableBoolean(false)

    override fun onBookmarkClicked(context: Context) {
        onRemoveBookmark.invoke(this)
    }

    override fun onItemClicked() {
        onItemClicked.invoke(this)
    }
}
