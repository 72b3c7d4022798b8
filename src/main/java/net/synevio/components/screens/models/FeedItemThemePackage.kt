/*
 * Describes a horizontal slider for a theme-package feed item. It supplies the slider layout, a
 * background colour taken from the feed item's colour theme, and the layout manager for the
 * slider's RecyclerView. Ids listed in soccerLiveTickerIds get a plain horizontal
 * LinearLayoutManager, and every other id gets an AlignLayoutManager set up with four view ids.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.views.AlignLayoutManager

// Slider ids whose items are not aligned
private val soccerLiveTickerIds = setOf("2.1801", "2.1802")

class FeedItemThemePackage(
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?,
) : FeedItemBase(darkTheme, teaserEvents, feedItem, TeaserType.THEME_PACKAGE_TEASER) {

    // This is recomputed on each read. A null or blank colour string gives Color.TRANSPARENT.
    val backgroundColor: Int
        get() = feedItem?.colorTheme?.backgroundColor?.takeIf { it.isNotBlank() }
            ?.let { Color.parseColor(it) }
            ?: Color.TRANSPARENT

    override fun getLayoutId(): Int = R.layout.item_teaser_theme_package_slider

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // For example, id "2.1802" gets the plain linear manager, while a null id is not in the
        // set and gets the aligning one.
        return if (soccerLiveTickerIds.contains(feedItem?.id)) {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            AlignLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
                it.setAlignIds(
                    listOf(
                        R.id.containerTag,
                        R.id.textViewTitle,
                        R.id.textViewIntro,
                        R.id.themePackageRoot
                    )
                )
            }
        }
    }
}
