/*
 * Theme-package teaser that inherits all state and behavior from TeaserItemBase and only binds
 * item_teaser_theme_package; the base expects teaserEvents before feedItem.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemThemePackage(
    article: ABaseArticle,
    isBookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) :
    TeaserItemBase(article, isBookmarked, darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_theme_package
    }
}
