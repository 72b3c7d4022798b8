/*
 * Small teaser row that gives the base teaser item its layout and a background colour chosen by
 * theme. On click, it runs the base click handling and then reports the click to two tracking
 * services. The helpers are injected lazily through Koin, and only the click handler uses them, so
 * they are resolved on the first click. The tracking title passed in is the only varying input to
 * both tracking calls.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.trackSnacksTeaserClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeaserItemSmall(
  article: ABaseArticle,
  darkTheme: Boolean,
  feedItem: FeedItem,
  private val trackingTitle: String,
  teaserEvents: TeaserEvents?,
) : TeaserItemBase(
  article,
  darkTheme,
  teaserEvents,
  feedItem,
), KoinComponent {

  private val localyticsHelper by inject<LocalyticsHelper>()
  private val adobeTrackingHelper by inject<AdobeTrackingHelper>()

  /**
   * Read by the layout to dim the teaser; the snacks list shows every teaser fully.
   */
  val displayTransparent = ObservableBoolean(false)

  /**
   * Dark theme uses the second background fill colour and light theme uses the permanent white
   * fill; both are looked up from resources on every call.
   */
  @ColorInt
  override fun getBackgroundColor(context: Context, isDarkTheme: Boolean): Int =
    if (isDarkTheme) ContextCompat.getColor(context, R.color.color_fill_background_2)
    else ContextCompat.getColor(context, R.color.color_fill_permanent_white)

  @LayoutRes
  override fun getLayoutId() = R.layout.item_teaser_small

  /**
   * Base handling runs first. Both tracking calls then build the same event name from
   * trackingTitle through trackSnacksTeaserClick, and the Adobe record also carries the raw title
   * as its last field.
   */
  override fun onItemClicked(context: Context) {
    super.onItemClicked(context)
    localyticsHelper.trackEvent(trackSnacksTeaserClick(trackingTitle))
    adobeTrackingHelper.trackSnacksWidgetActions(
      "Snacks Widget - Teaser Clicked", SnacksTrackingInformation(
        trackSnacksTeaserClick(trackingTitle),
        "Snacks Widget", "Teaser clicked", trackingTitle
      )
    )
  }
}
