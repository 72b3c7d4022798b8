/*
 * View model for an inset teaser whose title comes from the article's tag when the snacks feature
 * is enabled and from its category otherwise, falling back to an empty string when that value is
 * null.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemInset(
    article: Article,
    bookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {

    val title: String = when (BaseFazApp.instance.config.features.supportsSnacks) {
        true -> article.tag
        false -> article.category
    } ?: ""

    override fun getLayoutId(): Int = R.layout.item_teaser_inset
}
