/*
 * A detail-screen item that lists an article's related articles, wrapping each as a
 * TeaserItemRelatedArticle that shares this item's theme flag and teaser event handler.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList
import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.screens.TeaserEvents

class DetailItemRelatedArticles(article: Article,
                                darkTheme: Boolean,
                                articleBlocked: Boolean,
                                contentElement: ContentElement,
                                teaserEvents: TeaserEvents) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {
    /**
     * An observable list, so a bound layout is notified of changes; it is filled once during
     * construction.
     */
    var teasers: ObservableArrayList<TeaserItemRelatedArticle> = ObservableArrayList()

    init {
        // A null relatedArticles list leaves teasers empty, and the order follows the article's
        // own list.
        article.relatedArticles?.forEach {
            teasers.add(TeaserItemRelatedArticle(it, darkTheme, teaserEvents))
        }
    }

    override fun getLayoutId(): Int = R.layout.item_detail_related_articles
}
