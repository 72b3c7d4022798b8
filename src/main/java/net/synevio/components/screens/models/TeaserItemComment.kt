/*
 * Commentary teaser that only supplies its layout resource, relying on TeaserItemBase for article
 * data, bookmark state and event handling.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemComment(
    article: ABaseArticle,
    bookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId(): Int = R.layout.item_teaser_comment

}
