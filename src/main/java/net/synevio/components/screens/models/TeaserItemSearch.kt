/*
 * View model for a search-result teaser shown in its own layout; it takes no bookmark state or
 * feed item and requires non-null TeaserEvents.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.screens.TeaserEvents

class TeaserItemSearch(article: ABaseArticle, darkTheme: Boolean, teaserEvents: TeaserEvents) : TeaserItemBase(article, null, darkTheme, teaserEvents) {

    override fun getLayoutId(): Int = R.layout.item_teaser_search
}
