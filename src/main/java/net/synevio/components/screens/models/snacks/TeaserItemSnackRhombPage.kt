/*
 * Holds the display and click data for one rhomb-style snack teaser page in a feed. At
 * construction it reads the first seven entries of the snack filter list into fixed image URL and
 * corner radius properties for the layout to bind. A click calls navigateForFollowFilters, which
 * opens the deep link and then records the preview click with two tracking helpers.
 */
package net.synevio.components.screens.models.snacks

import android.content.Context
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP
import net.synevio.components.util.trackSnacksPreviewClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeaserItemSnackRhombPage(
    darkTheme: Boolean,
    feedItem: FeedItem,
    val title: String?,
    val subTitle: String?,
    private val deepLinkUrl: String?,
    snackFilters: List<SnackFilter>?,
    teaserEvents: TeaserEvents?
) : FeedItemBase(darkTheme, teaserEvents, feedItem), KoinComponent {

    /**
     * Koin injection is lazy, so each helper is only resolved on first use, and Koin must be
     * running by then.
     */
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * getOrNull gives null for a missing position, so with three filters imageUrl3 to imageUrl6
     * are null, and a null list makes all seven null.
     */
    val imageUrl0 = snackFilters?.getOrNull(0)?.image?.imageUrl
    val imageUrl1 = snackFilters?.getOrNull(1)?.image?.imageUrl
    val imageUrl2 = snackFilters?.getOrNull(2)?.image?.imageUrl
    val imageUrl3 = snackFilters?.getOrNull(3)?.image?.imageUrl
    val imageUrl4 = snackFilters?.getOrNull(4)?.image?.imageUrl
    val imageUrl5 = snackFilters?.getOrNull(5)?.image?.imageUrl
    val imageUrl6 = snackFilters?.getOrNull(6)?.image?.imageUrl

    /**
     * A missing filter gives a null cropping type, which is not DEFAULT, so an empty slot still
     * gets the rounded radius.
     */
    val cornerRadius0 = getRadiusDependingFromCropType(snackFilters?.getOrNull(0)?.image?.croppingType)
    val cornerRadius1 = getRadiusDependingFromCropType(snackFilters?.getOrNull(1)?.image?.croppingType)
    val cornerRadius2 = getRadiusDependingFromCropType(snackFilters?.getOrNull(2)?.image?.croppingType)
    val cornerRadius3 = getRadiusDependingFromCropType(snackFilters?.getOrNull(3)?.image?.croppingType)
    val cornerRadius4 = getRadiusDependingFromCropType(snackFilters?.getOrNull(4)?.image?.croppingType)
    val cornerRadius5 = getRadiusDependingFromCropType(snackFilters?.getOrNull(5)?.image?.croppingType)
    val cornerRadius6 = getRadiusDependingFromCropType(snackFilters?.getOrNull(6)?.image?.croppingType)

    // Default cropping keeps square corners, anything else is drawn rounded
    private fun getRadiusDependingFromCropType(type: CroppingType?) = if (type == CroppingType.DEFAULT) 0 else SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP

    override fun getLayoutId() = R.layout.item_teaser_snack_rhomb_page

    /**
     * Reads the shared default snack page size from LayoutHelper rather than measuring this page's
     * content.
     */
    fun getLayoutWidth() = LayoutHelper.snacksDefaultPageSize

    /**
     * Navigation needs both a BaseActivity context and a non-null deep link, while tracking
     * depends only on the title, so a click with no link is still tracked.
     */
    fun navigateForFollowFilters(context: Context) {
        (context as? BaseActivity<*>)?.let { activity ->
            deepLinkUrl?.let {
                deepLinkHelper.handleNavigationDeepLink(deepLinkUrl, activity)
            }
        }
        title?.let {
            localyticsHelper.trackEvent(trackSnacksPreviewClick(title))
            // Uses the same event name built for the Localytics event, together with fixed widget
            // and action labels and the title.
            adobeTrackingHelper.trackSnacksWidgetActions(
                "Snacks Widget - Preview Click",
                SnacksTrackingInformation(
                    trackSnacksPreviewClick(title),
                    "Snacks Widget",
                    "Preview Click",
                    title
                )
            )
        }
    }
}
