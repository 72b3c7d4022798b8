/*
 * Builds an ad row for an article detail list. Construction formats the ad unit, creates the ad
 * view for the item's type and tints its panel by theme; load results then set showHideOption.
 */
package net.synevio.components.screens.models

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.network.model.news.AdItem
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.models.delegate.ViewItemAdDelegate
import net.synevio.components.screens.models.delegate.ViewItemAdDelegateImpl
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.ads.AdView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemAd(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    val adItem: AdItem,
    adUnitPlaceholder: String,
    loadImmediately: Boolean,
    private val onHideAd: () -> Unit
) : DetailItemBase(article, darkTheme, articleBlocked),
    KoinComponent, ViewItemAdDelegate by ViewItemAdDelegateImpl() {
    /**
     * Resolved lazily through Koin on first access, which happens only inside the onAdLoaded
     * coroutine.
     */
    private val appConfigRepository: AppConfigRepository by inject()

    /**
     * Starts false; set after a successful load from the feature config and reset to false when a
     * load fails.
     */
    val showHideOption = ObservableBoolean(false)

    /**
     * Stays null when the ad item has no type, so destroyAds then does nothing.
     */
    var adView: AdView? = null

    override fun getLayoutId(): Int {
        return R.layout.item_detail_ad
    }

    private fun loadAd() {}

    fun destroyAds() {
        adView?.onDestroy()
    }

    fun hideAd() {
        onHideAd()
    }

    init {
        val adId = article.adIdentifier
        LoggingHelper.d(this, "Ads: init: adItem = $adItem, adId = $adId")
        var adUnitPlaceholder  = adUnitPlaceholder

        // Insert the article's ad identifier into the ad unit template
        if (adUnitPlaceholder.contains("%s")) {
            // Example: template "/ads/%s/top" with ad identifier "sport" gives "/ads/sport/top"; a
            // null identifier is written as "null".
            adUnitPlaceholder = String.format(adUnitPlaceholder, article.adIdentifier)
        }

        // The enum ordinal is passed as an int, so reordering the ad type enum changes which view
        // the factory builds; a missing URL is sent as an empty string.
        val adView: AdView? = adItem.type?.let {
            AdFactory.createAdView(
                it.ordinal,
                adUnitPlaceholder,
                article.url ?: "",
                false
            ).apply {
                onAdLoaded = {
                    itemScope.launch {
                        // Takes only the first emitted config; a null config leaves showHideOption
                        // as it was.
                        val featureConfig = appConfigRepository.getFeatureConfig().first()
                        featureConfig?.let { fc -> showHideOption.set(shouldShowHideOption(adItem, fc)) }
                    }
                }

                onAdFailed = {
                    showHideOption.set(false)
                }

                findViewById<LinearLayout>(R.id.partAdMain).let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (darkTheme) R.color.color_fill_teaser else R.color.color_fill_grey_4
                        )
                    )
                }
            }
        }
        if (adView != null) {
            this.adView = adView
        } else {
            LoggingHelper.e(this, "needed ad-type is null for $adItem")
        }
    }

    fun preloadAd() {}
}
