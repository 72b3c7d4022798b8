/*
 * Callbacks that teaser screens raise for clicks, context menus, ad hiding and sub-section hiding.
 * Only onTeaserClicked must be implemented; every other method has an empty default body.
 */
package net.synevio.components.screens

import android.content.Context
import net.synevio.components.network.model.news.AdType
import net.synevio.components.screens.models.TeaserItemBase

interface TeaserEvents {
    fun onTeaserClicked(item: TeaserItemBase)

    /**
     * rewriteUrl defaults to null, so callers may leave it out.
     */
    fun onTeaserClickedWithUrl(item: TeaserItemBase, rewriteUrl: String? = null) {}

    fun onContextMenuIconClicked(articleId: String) {}

    fun onHideAd(adType: AdType?) {}

    fun onHideSubSectionNewArticles(context: Context) {}
}
