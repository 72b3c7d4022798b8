/*
 * Backs a teaser page that shows a grid of snack filters. The constructor wraps each given
 * SnackFilter in a SnacksFilterSmallItem that reports its clicks back to this object. Any such
 * click, or a direct call to navigateForFollowFilters, follows the page's deep link and records a
 * preview click with Localytics and Adobe.
 */
package net.synevio.components.screens.models.snacks

import android.content.Context
import androidx.databinding.ObservableArrayList
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.trackSnacksPreviewClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Model for a single snacks grid page item in a teaser view.
 */
class TeaserItemSnackGridPage(darkThemeEnabled: Boolean, feedItem: FeedItem, val title: String?, val subTitle: String?, private val deepLinkUrl: String?, snackFilters: List<SnackFilter>?, teaserEvents: TeaserEvents?) : FeedItemBase(darkThemeEnabled, teaserEvents, feedItem), GridClickListener, KoinComponent {
    /**
     * Koin resolves these helpers lazily on first use, so their module must be started before
     * navigateForFollowFilters runs.
     */
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Filled once in init and left empty when snackFilters is null.
     */
    val snackFilterItems = ObservableArrayList<SnacksFilterSmallItem>()

    init {
        // Each filter item gets this page as its GridClickListener, so tapping any filter ends in
        // onItemClicked below.
        snackFilters?.forEach { snackFilter ->
            snackFilterItems.add(SnacksFilterSmallItem(snackFilter, darkThemeEnabled, this))
        }
    }

    override fun getLayoutId(): Int = R.layout.item_teaser_snack_grid_page

    val layoutWidth: Int
        get() = LayoutHelper.getSnacksDefaultPageSize()

    /**
     * Every cell does the same thing, whichever filter was tapped: the whole page's deep link is
     * opened.
     */
    override fun onItemClicked(context: Context) {
        navigateForFollowFilters(context)
    }

    /**
     * Opens the deep link of the current snack grid and tracks the preview click.
     */
    fun navigateForFollowFilters(context: Context) {
        // Outside a BaseActivity, navigation is skipped, but the tracking below still runs.
        if (context is BaseActivity<*>) {
            deepLinkUrl?.let { deepLinkHelper.handleNavigationDeepLink(it, context) }
        }

        // Tracking depends only on title, so a null title sends no events even when the link was
        // opened.
        title?.let { titleString ->
            // Localytics
            trackSnacksPreviewClick(titleString).let { localyticsHelper.trackEvent(it) }
            // Adobe
            adobeTrackingHelper.trackSnacksWidgetActions("Snacks Widget - Preview Click",
                    SnacksTrackingInformation(
                            trackSnacksPreviewClick(titleString),
                            "Snacks Widget",
                            "Preview Click",
                            titleString))
        }
    }
}
