/*
 * Detail item that previews a gallery element, exposes its first image's ratio and forwards taps
 * to the gallery callback.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.getImageRatio

class DetailItemGallery(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
    private val openAsGalleryArticle: () -> Unit
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    /**
     * An empty images list gives null from getOrNull, which getImageRatio receives directly; the
     * ratio is fixed at construction.
     */
    val imageRatio = contentElement.images.getOrNull(0).getImageRatio()

    override fun getLayoutId(): Int = R.layout.item_detail_gallery

    fun openGallery() {
        openAsGalleryArticle()
    }

}
