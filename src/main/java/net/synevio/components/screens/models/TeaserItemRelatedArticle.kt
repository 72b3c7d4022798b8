/*
 * View model for a related-article teaser shown in its own layout, created without a bookmark
 * state or feed item.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.screens.TeaserEvents

class TeaserItemRelatedArticle(article: ABaseArticle, darkTheme: Boolean, teaserEvents: TeaserEvents?) : TeaserItemBase(article, null, darkTheme, teaserEvents) {

    override fun getLayoutId(): Int = R.layout.item_teaser_related
}
