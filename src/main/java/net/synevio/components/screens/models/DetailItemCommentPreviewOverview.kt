/*
 * Detail item that lists the newest top comments of an element's comment preview as child rows and
 * passes the show-all action to a callback from the caller.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement

class DetailItemCommentPreviewOverview(article: Article, darkTheme: Boolean, articleBlocked: Boolean, contentElement: ContentElement, private val showAllCommentsForArticle: () -> Unit) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {
    var overviewComments = ObservableArrayList<DetailItemCommentOverview>()

    init {
        // A missing comment preview or comment list leaves overviewComments empty; otherwise the
        // rows keep the source order.
        contentElement.commentPreview?.newestTopComments?.forEach {
            overviewComments.add(DetailItemCommentOverview(it, darkTheme))
        }
    }

    override fun getLayoutId(): Int = R.layout.item_detail_comment_preview_overview

    fun navigateToWebView() {
        showAllCommentsForArticle()
    }
}
