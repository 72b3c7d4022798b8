/*
 * View model for a full-screen teaser whose height comes from the screen height and whose ratio is
 * 1.66 on tablets and 0 otherwise; the layout reads both values through getHeight and getRatio.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper

class TeaserItemFullscreen(article: ABaseArticle, bookmarked: Boolean, darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {

    fun getHeight(): Int = LayoutHelper.getScreenHeight(true)
    fun getRatio(): Float = if (LayoutHelper.isTablet) 1.66f else 0f

    override fun getLayoutId(): Int = R.layout.item_teaser_fullscreen
}
