/*
 * Carries a paywall HTML string, stored exactly as passed, for the paywall HTML layout; no content
 * element is given to the base item.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.Article

class DetailItemPaywallHtml(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    val html: String
) : DetailItemBase(article, darkTheme, articleBlocked) {

    override fun getLayoutId(): Int = R.layout.item_detail_paywall_html
}
