/*
 * Top teaser that binds item_teaser_top_html and exposes the article header's HTML.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemTopHtml(
    article: ABaseArticle,
    isBookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) :
    TeaserItemBase(article, isBookmarked, darkTheme, teaserEvents, feedItem) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_teaser_top_html
    }
    
    /**
     * Null when the header or its content is missing; evaluated once, when the item is built.
     */
    val html = article.header?.content?.html
}
