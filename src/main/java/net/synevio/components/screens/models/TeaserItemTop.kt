/*
 * Top teaser on TeaserItemBase that binds item_teaser_top; imageRatio is fixed at construction
 * from LayoutHelper.isTablet, 0.375 (3/8) on tablets and 0.5625 (9/16) on phones, and is never
 * recomputed.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper

class TeaserItemTop(
    article: ABaseArticle,
    isBookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) :
    TeaserItemBase(article, isBookmarked, darkTheme, teaserEvents, feedItem) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_teaser_top
    }
    
    // Image Ratio 16:9 für Phone, Tablet ist immer 8:3
    val imageRatio = if (LayoutHelper.isTablet) .375f else .5625f
}
