package net.synevio.components.screens.models

import android.content.Context
import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

/**
 * Open so a smaller variant can reuse getSource with its own layout.
 */
open class TeaserItemVideo(
    article: ABaseArticle,
    isBookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) :
    TeaserItemBase(article, isBookmarked, darkTheme, teaserEvents, feedItem) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_teaser_video
    }
    
    /*
     * Es gibt zwei Formate für die Anzeige der Quelle.
     * Gibt es nur einen "source" Wert, wird nur dieser angezeigt.
     *
     * Gibt es sowohl "source" als auch imageSource, und beide unterscheiden
     * sich (case-insensitive) wird ein format string mit beiden Werten verwendet.
     */
    fun getSource(context: Context): String {
        // Non-Article items have no source fields, so no source line is shown.
        val videoArticle = article as? Article ?: return ""
        val source = videoArticle.source
        val imageSource = videoArticle.teaser?.image?.source
        return when {
            source.isNullOrEmpty() || imageSource.isNullOrEmpty() -> {
                return when {
                    // At least one value is empty here. Text appears only when source is present
                    // and imageSource is empty. An empty source always gives "".
                    source.isNullOrEmpty() || !imageSource.isNullOrEmpty() -> ""
                    else -> context.getString(
                        R.string.article_video_source,
                        source
                    )
                }
            }

            // Comparison ignores case, so "dpa" and "DPA" produce the single-source text.
            source.lowercase() != imageSource.lowercase() -> {
                // Source and image source are different
                context.getString(
                    R.string.article_video_image_source,
                    source,
                    imageSource
                )
            }

            else -> {
                // Source and image source are the same
                context.getString(
                    R.string.article_video_source,
                    source
                )
            }
        }
    }
}
