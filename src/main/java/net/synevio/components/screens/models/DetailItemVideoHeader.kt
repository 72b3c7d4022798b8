/*
 * A header for video articles that reuses the regular detail header and adds a video layout, a
 * formatted source line and a flag for hiding the caption area.
 */
package net.synevio.components.screens.models

import android.content.Context
import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.screens.articledetail.events.IUserStatusEvents

class DetailItemVideoHeader(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement?,
    userStatusEvents: IUserStatusEvents
) : DetailItemHeader(article, darkTheme, articleBlocked, contentElement, userStatusEvents) {

    override fun getLayoutId(): Int = R.layout.item_detail_video_header

    fun getSource(context: Context): String {
        // Prefers the header content's source and falls back to the article's source. When both
        // are null, an empty string is still formatted into the resource.
        val source = article.header?.content?.source ?: article.source ?: ""
        return context.getString(R.string.article_video_source, source)
    }

    /**
     * True only when the teaser image caption, the header content source and the teaser image
     * source are all null or empty.
     */
    val isCaptionHidden: Boolean
        get() = (article.teaser?.image?.caption.isNullOrEmpty() &&
                article.header?.content?.source.isNullOrEmpty() &&
                article.teaser?.image?.source.isNullOrEmpty())
}
