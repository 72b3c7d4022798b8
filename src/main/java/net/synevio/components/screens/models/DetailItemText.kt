/*
 * A plain text block of an article detail page that passes its content element to the base item
 * and only chooses the text layout.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement

class DetailItemText(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId(): Int = R.layout.item_detail_text
}
