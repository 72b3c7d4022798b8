/*
 * A detail item for the Taboola slot that supplies its own layout and binds through the BR.item
 * variable id.
 */
package net.synevio.components.screens.models

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.Article

class DetailItemTaboola(article: Article,
                        darkTheme: Boolean,
                        articleBlocked: Boolean) : DetailItemBase(article, darkTheme, articleBlocked) {
    override fun getLayoutId(): Int = R.layout.item_detail_taboola

    override fun getItemId(): Int = BR.item
}
