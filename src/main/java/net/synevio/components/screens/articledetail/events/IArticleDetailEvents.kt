/*
 * Defines presenter events for article detail: opening a URL, or showing an article as a gallery.
 */
package net.synevio.components.screens.articledetail.events

import de.renvivex.mvplib.presenter.MVPEvents
import net.synevio.components.network.model.news.Article

interface IArticleDetailEvents : MVPEvents {
    fun onOpenUrl(url: String)
    fun openArticleAsGalleryArticle(article: Article)
}
