package net.synevio.components.screens.articledetail

import androidx.databinding.ObservableBoolean
import net.synevio.components.network.model.news.Article

/**
 * Bookmark state of a detail presenter, toggled and queried through BookmarkHelper.
 */
interface IBookMarkActions {
    fun getBookmarkArticle(): Article?

    fun isBookmarked(): ObservableBoolean

    fun isLoadingBookmark(): ObservableBoolean
}
