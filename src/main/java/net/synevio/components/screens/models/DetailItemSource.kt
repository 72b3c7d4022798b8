/*
 * A detail item that shows the article's source line using the source layout.
 */
package net.synevio.components.screens.models

import android.content.Context
import net.synevio.components.R
import net.synevio.components.network.model.news.Article

class DetailItemSource(
        article: Article,
        darkTheme: Boolean,
        articleBlocked: Boolean) : DetailItemBase(article, darkTheme, articleBlocked) {

    override fun getLayoutId(): Int = R.layout.item_detail_source

    /**
     * Returns an empty string when the source is null, empty or whitespace only; otherwise it
     * formats the source into the article_source string resource.
     */
    fun getSource(context: Context): String {
        return if (article.source.isNullOrBlank()) {
            ""
        } else {
            context.getString(R.string.article_source, article.source)
        }
    }
}
