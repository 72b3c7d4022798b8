/*
 * Describes an accompanying article teaser. It picks the item layout and takes background and
 * title colors from the feed item's color theme for SMALL teasers, falling back to theme colors
 * otherwise. It also decides when a tablet divider is drawn.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.ChildPositionType

class TeaserItemAccompanying(
    article: ABaseArticle,
    bookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId(): Int = R.layout.item_teaser_accompanying

    override fun getBackgroundColor(context: Context, isDarkTheme: Boolean): Int {
        // The feed's own background color wins only when it is non-blank and the teaser type is
        // SMALL; otherwise the dark or light theme fill is used.
        return if (!feedItem?.colorTheme?.backgroundColor.isNullOrBlank() && feedItem?.teaserType == TeaserType.SMALL) {
            Color.parseColor(feedItem?.colorTheme?.backgroundColor)
        } else if (isDarkTheme) {
            ContextCompat.getColor(context, R.color.color_fill_background_2)
        } else {
            ContextCompat.getColor(context, R.color.color_fill_permanent_white)
        }
    }

    override fun getTitleTextColor(context: Context): Int {
        // A null font color skips the block, and the block yields null for an empty color or a
        // non-SMALL teaser, so each of these cases falls back to the primary color.
        return feedItem?.colorTheme?.fontColor?.let {
            if (it.isNotEmpty() && feedItem?.teaserType == TeaserType.SMALL)
                Color.parseColor(it) else null
        } ?: ContextCompat.getColor(context, R.color.primary)
    }

    /**
     * True only on tablets, for even positions whose child type is not SINGLE; for example,
     * position 2 with a non-SINGLE child shows a divider, while position 3 never does.
     */
    fun shouldShowDivider(): Boolean {
        return LayoutHelper.isTablet &&
                feedItem != null &&
                feedItem!!.position % 2 == 0 &&
                feedItem!!.childPositionType != ChildPositionType.SINGLE
    }

}
