/*
 * Compact video teaser that keeps TeaserItemVideo's source-caption logic and base behavior and
 * changes only the bound layout to item_teaser_video_small.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemVideoSmall(
    article: ABaseArticle,
    isBookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) :
    TeaserItemVideo(article, isBookmarked, darkTheme, feedItem, teaserEvents) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_teaser_video_small
    }
}
