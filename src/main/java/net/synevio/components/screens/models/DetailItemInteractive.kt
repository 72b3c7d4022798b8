/*
 * Represents an interactive content element in the detail list, with a fixed layout and an exposed
 * image ratio. A tap opens the element's URL in WebViewActivity together with the article.
 */
package net.synevio.components.screens.models

import android.app.Activity
import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.getImageRatio
import net.synevio.components.screens.webview.WebViewActivity

class DetailItemInteractive(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {
    val imageRatio = contentElement.image.getImageRatio()
    override fun getLayoutId() = R.layout.item_detail_interactive
    /**
     * Does nothing when the element or its url is null. The context is cast to Activity, so a
     * non-Activity context throws ClassCastException.
     */
    fun openInteractive(context: Context) {
        element?.let { contentElement ->
            contentElement.url?.let { url ->
                WebViewActivity.showUrl(context as Activity, url, article)
            }
        }
    }
}
