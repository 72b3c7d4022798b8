/*
 * View model for a compact article teaser: it selects the compact layout, chooses a background
 * color by theme, and exposes a bindable flag for narrowing the teaser on tablets. The flag starts
 * as the inverse of the feed item's wide-on-tablet setting, and updateImageRatio recomputes it.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents

class TeaserItemCompact(article: ABaseArticle, bookmarked: Boolean, darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {

    val width75PercentOnTablet = ObservableBoolean(feedItem.isWideOnTablet.not())

    override fun getLayoutId(): Int = R.layout.item_teaser_compact

    override fun getBackgroundColor(context: Context, isDarkTheme: Boolean): Int =
            if (isDarkTheme)
                ContextCompat.getColor(context, R.color.color_fill_background_2)
            else
                ContextCompat.getColor(context, R.color.color_fill_permanent_white)

    /**
     * The recomputed flag is true only for a COMPACT teaser that is not wide on tablets, a type
     * check the constructor's initial value skips; nothing changes when feedItem is null.
     */
    fun updateImageRatio() {
        this.feedItem?.apply {
            width75PercentOnTablet.set(teaserType == TeaserType.COMPACT && isWideOnTablet.not())
        }
    }
}
