/*
 * Builds the view model for one snacks widget in a feed. It turns the widget's article ids into
 * small teaser items and picks a grid or rhomb preview page from the widget's default filter page.
 * It then decides whether the fallback view is shown. The init block fills the teaser list, sets a
 * preview item, then derives fallback visibility, image URL and corner radius, so every field
 * holds its final value once construction ends. Layouts bind to the observable fields, click
 * handlers open deep links and send analytics events, and trackViewVisible reports the view at
 * most once per instance.
 */
package net.synevio.components.screens.models.snacks

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.network.model.snacks.LogoutLayoutType
import net.synevio.components.network.model.snacks.Widget
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemSmall
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP
import net.synevio.components.util.SNACKS_GROUP_ID_AUTHOR
import net.synevio.components.util.TeaserInfoMapper
import net.synevio.components.util.UriHelper
import net.synevio.components.util.trackScreenViewSnacksWidgetContent
import net.synevio.components.util.trackScreenViewSnacksWidgetFallback
import net.synevio.components.util.trackSnacksFallbackClick
import net.synevio.components.util.trackSnacksWidgetSettingsClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeaserItemSnack(
    darkTheme: Boolean,
    feedItem: FeedItem,
    val widget: Widget,
    teaserInfoObjects: List<TeaserInfo>,
    groupId: Int,
    teaserEvents: TeaserEvents?
) : FeedItemBase(
    darkTheme,
    teaserEvents,
    feedItem
), KoinComponent {

    /**
     * Koin's inject delegates resolve each helper lazily on first access, so construction itself
     * needs only uriHelper, and only when the fallback is active.
     */
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val uriHelper: UriHelper by inject()

    val teaserList = ObservableArrayList<TeaserItemSmall>()
    /**
     * Recomputed on every read; null when the list is empty or the first teaser has no image URL.
     */
    val firstTeaserUrl get() = teaserList.firstOrNull()?.imageUrl?.value
    val firstTeaserItem get() = teaserList.firstOrNull()
    val rhombPreviewItem = ObservableField<TeaserItemSnackRhombPage>()
    val gridPreviewItem = ObservableField<TeaserItemSnackGridPage>()
    val isFallBackVisible = ObservableBoolean(false)
    /**
     * True only when the fallback button has both a non-empty title and a non-empty deep link;
     * computed once while the object is constructed.
     */
    val isFallBackButtonVisible = !widget.fallback?.button?.title.isNullOrEmpty() && !widget.fallback?.button?.deepLinkUrl.isNullOrEmpty()
    /**
     * Assigned exactly once in init; both branches there set it together with cornerRadius.
     */
    val fallbackImageUrl: String?
    val cornerRadius: Int
    /**
     * Guard that keeps trackViewVisible from sending its view events more than once.
     */
    private var wasAlreadyTracked = false

    /**
     * Kotlin runs initializers in declaration order, so teaserList above must stay declared before
     * this block or createTeaserItem would touch an uninitialized list.
     */
    init {
        createTeaserItem(teaserInfoObjects)

        // Set default preview item
        widget.defaultFilterPage?.let {
            // Only GRID and RHOMB create a preview page; any other layout type leaves both preview
            // fields null.
            when (it.layoutType) {
                LogoutLayoutType.GRID -> gridPreviewItem.set(
                    TeaserItemSnackGridPage(
                        darkThemeEnabled = darkTheme,
                        feedItem = FeedItem(),
                        title = it.title,
                        subTitle = it.subTitle,
                        deepLinkUrl = it.deeplinkUrl,
                        snackFilters = it.snackFilters,
                        teaserEvents = teaserEvents
                    )
                )

                LogoutLayoutType.RHOMB -> rhombPreviewItem.set(
                    TeaserItemSnackRhombPage(
                        darkTheme = darkTheme,
                        feedItem = FeedItem(),
                        title = it.title,
                        subTitle = it.subTitle,
                        deepLinkUrl = it.deeplinkUrl,
                        snackFilters = it.snackFilters,
                        teaserEvents = teaserEvents
                    )
                )

                else -> {}
            }
        }

        // Visible when the fallback is active or any preview page was set. For example, with no
        // article ids, no fallback and a GRID default page, this is true while fallbackImageUrl
        // stays null and cornerRadius stays 0.
        isFallBackVisible.set(checkFallBackActive(widget) || rhombPreviewItem.get() != null || gridPreviewItem.get() != null)
        if (checkFallBackActive(widget)) {
            fallbackImageUrl = uriHelper.getImageUrlForSquareItems(widget.imageUrl)
            // Corner radius depends on the group
            cornerRadius = if (groupId == SNACKS_GROUP_ID_AUTHOR) SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP else 0
        } else {
            cornerRadius = 0
            fallbackImageUrl = null
        }
    }

    /**
     * Active only when the widget has no article ids (null or empty) and does define a fallback.
     */
    private fun checkFallBackActive(widget: Widget): Boolean {
        return widget.articleIds.isNullOrEmpty() && widget.fallback != null
    }

    /**
     * The resulting order follows widget.articleIds, not teaserInfoObjects. Ids without a matching
     * info are skipped, and a repeated id adds the same article twice. For ids [3, 7, 9] and infos
     * with ids 9 and 3, the list holds 3 then 9.
     */
    private fun createTeaserItem(teaserInfoObjects: List<TeaserInfo>) {
        widget.articleIds?.forEach { articleId ->
            teaserInfoObjects.find { articleId == it.id }?.let {
                // Map the matching teaser info to a small teaser item
                val teaserItem = TeaserItemSmall(
                    TeaserInfoMapper.mapTeaserInfoToBaseArticle(it),
                    darkTheme.get(),
                    FeedItem(),
                    widget.title ?: "",
                    teaserEvents
                )
                // teaserList is observable, so bound views see each added item.
                teaserList.add(teaserItem)
            }
        }
    }

    /**
     * A widget with a fallback, a preview page or at least one matched teaser counts as non-empty.
     */
    fun areItemsEmpty() = teaserList.isEmpty() && widget.fallback == null && rhombPreviewItem.get() == null && gridPreviewItem.get() == null

    /**
     * With no preview page, the bordered box drawable for the theme is used, and a plain colour is
     * used if that drawable cannot be loaded. With a preview page, only the plain background
     * colour is used: dark fill in dark theme, permanent white otherwise.
     */
    fun getBackgroundDrawableColor(context: Context, isDarkTheme: Boolean): Drawable {
        val defaultBackgroundColorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_fill_background_2))
        val defaultWhiteTemperColorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_fill_permanent_white))

        val backgroundDrawable: Drawable = if (gridPreviewItem.get() == null && rhombPreviewItem.get() == null && isDarkTheme) {
            ContextCompat.getDrawable(context, R.drawable.box_dark_grey_border_dark_grey_2) ?: defaultBackgroundColorDrawable
        } else if (gridPreviewItem.get() == null && rhombPreviewItem.get() == null) {
            ContextCompat.getDrawable(context, R.drawable.box_white_border_grey) ?: defaultWhiteTemperColorDrawable
        } else if (isDarkTheme) {
            defaultBackgroundColorDrawable
        } else {
            defaultWhiteTemperColorDrawable
        }
        return backgroundDrawable
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_snack
    }

    /**
     * Width comes from the shared snacks page size, not from the content.
     */
    fun getLayoutWidth(): Int {
        return LayoutHelper.snacksDefaultPageSize
    }

    /**
     * Navigation happens only when the context is a BaseActivity with a fallback deep link. The
     * click event is still tracked for any context, provided the widget has a title.
     */
    fun navigateForFollowFilters(context: Context) {
        (context as? BaseActivity<*>)?.let { activity ->
            widget.fallback?.button?.deepLinkUrl?.let { url -> deepLinkHelper.handleNavigationDeepLink(url, activity) }
        }
        widget.title?.let { localyticsHelper.trackEvent(trackSnacksFallbackClick(it)) }
    }

    /**
     * Navigation uses the widget's own deep link, not the fallback one. Tracking needs only a
     * title and sends both a Localytics event and an Adobe action whose snacksId reuses the same
     * event value.
     */
    fun navigateForUnFollowFilters(context: Context) {
        (context as? BaseActivity<*>)?.let { context ->
            widget.deepLinkUrl?.let { url -> deepLinkHelper.handleNavigationDeepLink(url, context) }
        }
        widget.title?.let {
            localyticsHelper.trackEvent(trackSnacksWidgetSettingsClick(it))
            adobeTrackingHelper.trackSnacksWidgetActions(
                trackingActionName = "Snacks Widget - Settings clicked",
                snacksTrackingInformation = SnacksTrackingInformation(
                    snacksId = trackSnacksWidgetSettingsClick(it),
                    clickPosition = "Snacks Widget",
                    clickElement = "Settings clicked",
                    clickLabel = it
                )
            )
        }
    }

    fun onTitleClick(context: Context) {
        // Nothing happens without a title deep link or outside a BaseActivity.
        if (widget.titleDeepLinkUri != null && context is BaseActivity<*>) {
            deepLinkHelper.handleNavigationDeepLink(widget.titleDeepLinkUri ?: "", context)
        }
    }

    /**
     * Fallback versus filled is chosen from isFallBackVisible, which is also true when a preview
     * page exists. An empty title is reported as an empty label rather than skipped.
     */
    fun trackViewVisible() {
        if (wasAlreadyTracked) return
        val snackTitle = widget.title ?: ""
        LoggingHelper.d(this, "Track test scrolling for id " + widget.id + "id with name " + widget.title)
        if (isFallBackVisible.get()) {
            localyticsHelper.trackEvent(trackScreenViewSnacksWidgetFallback(snackTitle))
            adobeTrackingHelper.trackSnacksWidgetActions(
                trackingActionName = "Snacks Widget - Fallback view",
                snacksTrackingInformation = SnacksTrackingInformation(
                    snacksId = trackScreenViewSnacksWidgetFallback(snackTitle),
                    clickPosition = "Snacks Widget",
                    clickElement = "Fallback view",
                    clickLabel = snackTitle
                )
            )
        } else {
            localyticsHelper.trackEvent(trackScreenViewSnacksWidgetContent(snackTitle))
            adobeTrackingHelper.trackSnacksWidgetActions(
                trackingActionName = "Snacks Widget - Filled View",
                snacksTrackingInformation = SnacksTrackingInformation(
                    snacksId = trackScreenViewSnacksWidgetContent(snackTitle),
                    clickPosition = "Snacks Widget",
                    clickElement = "Filled view",
                    clickLabel = snackTitle
                )
            )
        }
        // Set only after both events are sent, so any later call returns at the guard above.
        wasAlreadyTracked = true
    }
}
