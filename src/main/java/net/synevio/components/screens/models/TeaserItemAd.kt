/*
 * Wraps an ad slot in the feed. The constructor builds the ad unit id from the feed item's ad
 * identifier, creates the ad view, stores it in an observable field and can start loading at once.
 * Loading goes through load, which is guarded by the view's requestIssued flag and posts the
 * request 300 ms later on the main thread. preLoad clears that flag for selected slots to force a
 * request, ad callbacks toggle showHideOption, and destroyAds releases the view.
 */
package net.synevio.components.screens.models

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import java.util.Locale

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.AdType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.delegate.ViewItemAdDelegate
import net.synevio.components.screens.models.delegate.ViewItemAdDelegateImpl
import net.synevio.components.screens.ressorts.IRefreshSnapEvent
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.ads.AdView

import org.koin.core.component.inject

class TeaserItemAd(dark: Boolean, item: FeedItem, contentUrl: String, loadImmediately: Boolean, teaserEvents: TeaserEvents?) :
    FeedItemBase(dark, teaserEvents, item), ViewItemAdDelegate by ViewItemAdDelegateImpl() {

    private val appConfigRepository by inject<AppConfigRepository>()

    override fun getLayoutId(): Int = R.layout.item_teaser_ad

    /**
     * Stays empty when the ad identifier or type is missing, which turns load, preLoad, destroyAds
     * and setRefreshSnapEventListener into no-ops.
     */
    var adView = ObservableField<AdView>()
    val showHideOption = ObservableBoolean(false)

    init {
        item.adItem?.identifier?.let { adPos ->
            val unit = if ("homepage" == adPos.lowercase(Locale.getDefault())) {
                AdFactory.getAdUnitIdHome()
            } else {
                String.format(AdFactory.getAdUnitIdIndex(), adPos.lowercase(Locale.getDefault()))
            }
            item.adItem.type?.let { type ->
                val adItemView = AdFactory.createAdView(type.ordinal, unit, contentUrl, true)
                // After a successful load, the first emitted feature config decides whether the
                // hide option is offered; a null config leaves the flag unchanged.
                adItemView.onAdLoaded = {
                    scope.launch {
                        appConfigRepository.getFeatureConfig().first()?.let { featureConfig ->
                            showHideOption.set(shouldShowHideOption(item.adItem, featureConfig))
                        }
                    }
                }
                adItemView.onAdFailed = {
                    showHideOption.set(false)
                }
                val partAdMain = adItemView.findViewById<View>(R.id.partAdMain) as LinearLayout
                var color: Int = R.color.color_fill_grey_4
                if (darkTheme.get()) {
                    color = R.color.color_fill_teaser
                }
                partAdMain.setBackgroundColor(
                    ContextCompat.getColor(adItemView.context, color))

                adView.set(adItemView)
                // Runs only after adView is set, because preLoad and load read the view from that
                // field.
                if (loadImmediately) preLoad()
            } ?: run {
                LoggingHelper.e(this, "needed ad-type is null for ${item.adItem.toString()}")
            }
        }
    }

    fun destroyAds() {
        adView.get()?.onDestroy()
    }

    fun hideAd() {
        teaserEvents?.let {
            it.onHideAd(feedItem?.adItem?.type)
        }
    }

    fun load() {
        adView.get()?.let {
            // The flag is set before the delayed post, so repeated calls within the 300 ms window
            // issue only one request.
            if (it.requestIssued) return
            it.requestIssued = true

            Handler(Looper.getMainLooper()).postDelayed({
                it.load()
            }, 300)

        }
    }

    fun preLoad() {
        feedItem?.adItem?.let {ad ->
            val pos: String = ad.identifier?.lowercase(Locale.getDefault()) ?: ""
            LoggingHelper.d(this, "Called preload for $pos (${ad.type?.name})")
            // Only the homepage slot and the three tile types listed qualify; resetting the flag
            // lets load issue a request even if one was issued before.
            if ("homepage" == pos || arrayOf(AdType.IQ_AD_TILE_1, AdType.IQ_AD_TILE_3, AdType.IQ_AD_TILE_8).contains(ad.type)) {
                adView.get()?.requestIssued = false
                load()
            }
        }
    }

    fun setRefreshSnapEventListener(refreshSnapEvent: IRefreshSnapEvent) {
        adView.get()?.setRefreshSnapEventListener(refreshSnapEvent)
    }
}
