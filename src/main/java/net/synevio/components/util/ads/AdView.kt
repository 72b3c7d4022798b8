/*
 * Hosts one Ad Manager banner inside a layout that stays hidden until an ad loads. bindAd inflates
 * a layout holding the banner container, creates the banner once with its app-event and ad
 * listeners, and attaches it. On first creation it also sets the unit id and sizes, but only when
 * the position maps to an ad tile. load later builds a request through AdFactory from the stored
 * position, unit id and content URL. A successful load shows the view and shrinks the banner to
 * the Prebid creative size; a failure clears and hides the view and calls onAdFailed.
 */
package net.synevio.components.util.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.network.model.news.AdType
import net.synevio.components.screens.ressorts.IRefreshSnapEvent
import net.synevio.components.util.LoggingHelper
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Used until bindAd replaces it, then passed to AdFactory.createRequest as the request URL.
     */
    private var contentUrl: String = "https://www.newspaper.example"
    private var adBanner: AdManagerAdView? = null
    private var appEventListener: PublisherAdAppEventListener? = null
    private var bannerContainer: ViewGroup? = null
    private var request: AdManagerAdRequest? = null
    var onAdLoaded: (() -> Unit)? = null
    var onAdFailed: (() -> Unit)? = null
    var requestIssued: Boolean = false
    /**
     * Read only by the three-finger gesture; if it is unset or cleared, the gesture is still
     * consumed but opens nothing.
     */
    var activity: WeakReference<Activity>? = null

    private var unitId: String = ""
    /**
     * -1 maps to no AdType, because getOrNull(-1) is null, so load does nothing until bindAd sets
     * a position.
     */
    private var adPosition: Int = -1
    /**
     * Read only when this view has no children, so a change takes effect at the next inflation,
     * for example after onLoadAdFailed has removed all views.
     */
    var useLayoutWithPadding: Boolean = true

    init {
        // Hidden from the start so no empty space shows before onAdLoaded.
        visibility = GONE
    }

    /**
     * The banner fills the width and gets equal space_large margins above and below; nothing is
     * added while bannerContainer is null.
     */
    private fun addBanner(bannerView: AdManagerAdView) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_IN_PARENT)
        params.topMargin = resources.getDimension(R.dimen.space_large).toInt()
        params.bottomMargin = params.topMargin
        bannerView.layoutParams = params
        bannerContainer?.addView(bannerView)
    }

    private fun createAdListener(): AdListener {
        return object : AdListener() {
            override fun onAdLoaded() {
                LoggingHelper.i(this@AdView, "onAdLoaded")
                visibility = VISIBLE
                onAdLoaded?.invoke()

                // Replaces all of the banner's sizes with the single size Prebid finds; on failure
                // the sizes from prepareBannerLoad stay.
                AdViewUtils.findPrebidCreativeSize(
                    adBanner,
                    object : AdViewUtils.PbFindSizeListener {
                        override fun success(width: Int, height: Int) {
                            LoggingHelper.i(this@AdView, "Succeeded to find prebid size: width = $width, height = $height")
                            adBanner?.setAdSizes(AdSize(width, height))
                        }

                        override fun failure(error: PbFindSizeError) {
                            LoggingHelper.w(this@AdView, "Failed to find prebid size: ${error.description}")
                        }
                    })
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                LoggingHelper.e(this@AdView, "onAdFailedToLoad: $loadAdError", null)
                // Routes SDK failures through the same path as a failed bind: children are
                // removed, the view is hidden and onAdFailed runs.
                this@AdView.onLoadAdFailed()
            }
        }
    }

    /**
     * Treats the id as an ordinal of AdType.entries. The exhaustive when maps every entry to a
     * string, so only ids outside 0 until entries.size give null, for example -1.
     */
    private fun getIqdForId(id: Int): String? {
        return when (AdType.entries.getOrNull(id)) {
            AdType.IQ_AD_TILE_1 -> "iqadtile1"
            AdType.IQ_AD_TILE_3 -> "iqadtile3"
            AdType.IQ_AD_TILE_4 -> "iqadtile4"
            AdType.IQ_AD_TILE_8 -> "iqadtile8"
            AdType.IQ_AD_TILE_99 -> "iqadtile99"
            AdType.IQ_AD_TILE_41 -> "iqadtile41"
            AdType.IQ_AD_TILE_42 -> "iqadtile42"
            AdType.IQ_AD_TILE_43 -> "iqadtile43"
            null -> null
        }
    }

    private fun AdManagerAdRequest.logString(): String = "url = $contentUrl, " +
            "keywords = $keywords, " +
            "customTargeting = $customTargeting, " +
            "publisherProvidedId = $publisherProvidedId"

    /**
     * Returns true only when this call created the banner, which tells bindAd whether to configure
     * it or reuse its state.
     */
    private fun prepareBannerView(): Boolean {

        if (childCount == 0) {
            LayoutInflater.from(context).run {
                if (useLayoutWithPadding) {
                    inflate(R.layout.part_ad_with_padding, this@AdView)
                } else {
                    inflate(R.layout.part_ad, this@AdView)
                }
            }
        }

        // Looked up again on every call because the layout may have been reinflated after
        // removeAllViews.
        bannerContainer = findViewById(R.id.partAdBannerContainer)

        var newBanner = false
        if (adBanner == null) {
            adBanner = AdManagerAdView(context).also {
                appEventListener = PublisherAdAppEventListener(this, it)
                it.appEventListener = appEventListener
                adBanner = it
                it.adListener = createAdListener()
            }
            newBanner = true
        }

        adBanner?.let {
            // A view can have only one parent, so a banner left in an old container is detached
            // before being added to the current one.
            if (it.parent != bannerContainer) {
                (it.parent as? ViewGroup)?.removeView(it)
                addBanner(it)
            }
        }

        return newBanner
    }

    /**
     * Stores the unit id and position for load; a reused banner keeps its first adUnitId, and only
     * its sizes are recomputed for the position's type.
     */
    private fun prepareBannerLoad(unitId: String, position: Int) {
        this.unitId = unitId
        this.adPosition = position
        if (adBanner?.adUnitId == null) {
            adBanner?.adUnitId = unitId
        }
        AdType.entries.getOrNull(position)?.let {
            val adSizes = AdFactory.getAdSizes(adType = it, unitId = unitId)
            adBanner?.setAdSizes(*adSizes)
        }
    }

    /**
     * Clears the container, then either sets up a new banner or restores a reused one. A reused
     * banner is shown only when its listener reports hideAd == false. A missing listener or a null
     * value goes to onLoadAdFailed.
     */
    fun bindAd(position: Int, relativeAdUnitId: String, contentUrl: String) {
        adPosition = position
        unitId = relativeAdUnitId
        this.contentUrl = contentUrl
        bannerContainer?.removeAllViews()

        if (prepareBannerView()) {
            LoggingHelper.d(this@AdView, "getIqdForId for position $position")
            getIqdForId(position)?.let {
                prepareBannerLoad(relativeAdUnitId, position)
            } ?: run { visibility = GONE }
        } else {
            val appEventListener = (adBanner?.appEventListener as? PublisherAdAppEventListener)
            if (appEventListener?.hideAd == false) {
                visibility = VISIBLE
            } else {
                onLoadAdFailed()
            }
        }
    }

    private fun loadAd(request: AdManagerAdRequest) {

    }

    /**
     * Does nothing when the position has no tile. When iqd is non-null, entries[adPosition] is in
     * range. Exceptions from createRequest are logged and tracked, and visibility is left
     * unchanged.
     */
    fun load(keywords: String? = null) {
        val iqdForId = getIqdForId(adPosition)
        LoggingHelper.d(this, "load")
        iqdForId?.let { iqd ->
            LoggingHelper.d(this, "Loading ad: $iqd")
            prepareBannerLoad(unitId, adPosition)

            try {
                AdFactory.createRequest(
                    adType = AdType.entries[adPosition],
                    adUnitId = unitId,
                    adIqd = iqd,
                    url = contentUrl,
                    articleKeywords = keywords,
                    onRequestCreated = { adRequest: AdManagerAdRequest ->
                        loadAd(adRequest)
                    },
                )
            } catch (e: Exception) {
                LoggingHelper.e(AdView::class.java.simpleName, "error loading ad", e)
                LoggingHelper.trackException(e)
            }
        }
    }

    /**
     * Removes the inflated layout as well, so the next bindAd reinflates it and reattaches the
     * kept banner.
     */
    fun onLoadAdFailed() {
        LoggingHelper.e(this, "onLoadAdFailed")
        removeAllViews()
        visibility = GONE
        onAdFailed?.invoke()
    }

    /**
     * After this the next bindAd creates a fresh banner with new listeners.
     */
    fun onDestroy() {
        adBanner?.destroy()
        adBanner = null
        bannerContainer?.removeAllViews()
        bannerContainer = null
    }

    fun resume() {
        adBanner?.resume()
    }

    // Lifting the third finger of a three-finger touch opens the ads debug menu
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // pointerCount still includes the finger being lifted. Returning true intercepts the
        // gesture from the children.
        if (event.pointerCount == 3 && event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            activity?.get()?.let { activity ->
                MobileAds.openDebugMenu(activity, unitId)
            }
            return true
        }

        return super.onInterceptTouchEvent(event)
    }

    fun setRefreshSnapEventListener(refreshSnapEvent: IRefreshSnapEvent) {
        // appEventListener exists only after the first bindAd creates the banner, so an earlier
        // call is dropped.
        appEventListener?.setRefreshSnapEventListener(refreshSnapEvent)
    }

    override fun toString(): String {
        return "AdView{" +
                "mAdBanner=" + adBanner +
                ", mRequest=" + request +
                ", mUnitId='" + unitId + '\'' +
                ", mAdPosition=" + adPosition +
                '}'
    }
}
