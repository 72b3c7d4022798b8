/*
 * Video view that plays an IMA ad before its content. Setting a URI or calling start only records
 * the content and requests an ad. The content URI reaches the base VideoView only when the SDK
 * reports an error or asks to resume content. init creates one factory, display container and
 * loader per view, and the manager the loader delivers then drives playback through onAdEvent.
 * isAdDisplayed is shared between onAdEvent and the progress provider, so content progress stays
 * hidden while an ad plays.
 */
package net.synevio.components.util.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.VideoView
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import net.synevio.components.util.LoggingHelper

/**
 * [VideoView] that requests an IMA ad before playing the content video
 */
class AdVideoView : VideoView, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {
    /**
     * Content to play after the ad; it is null until setVideoURI runs, and playAfterAd hands it to
     * the base view.
     */
    private var videoUri: Uri? = null

    private var sdkFactory: ImaSdkFactory? = null
    private var adsLoader: AdsLoader? = null
    /**
     * Set when the loader delivers a manager and cleared after ALL_ADS_COMPLETED; while it is
     * null, the start and resume calls do nothing.
     */
    private var adsManager: AdsManager? = null
    private var displayContainer: AdDisplayContainer? = null

    private var trackingVideoListener: IAdVideoListener? = null

    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED.
     */
    private var isAdDisplayed = false

    companion object {
        private const val MAX_REDIRECTS = 6

        private const val TIMESTAMP_PLACEHOLDER = "[timestamp]"

        /**
         * requestAds replaces TIMESTAMP_PLACEHOLDER at the end with the current time, so each
         * request carries a new correlator value.
         */
        private const val AD_TAG = "https://pubads.g.doubleclick.net/gampad/ads?sz=16x9&iu=/YOUR_AD_UNIT_PATH" +
                "&cust_params=pos%3Dpre&impl=s&gdfp_req=1&env=vp&output=vast&url=test&description_url=test" +
                "&correlator=" + TIMESTAMP_PLACEHOLDER
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Initialize SDK, registers listeners
     */
    private fun init() {
        // Layout previews skip SDK setup and leave every SDK field null, so the later ?. calls do
        // nothing.
        if (isInEditMode) {
            return
        }

        val imaSdkFactoryInstance = ImaSdkFactory.getInstance()
        // Redirects are capped at MAX_REDIRECTS (6), and the loader settings are given the same
        // cap again below.
        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings().apply {
            maxRedirects = MAX_REDIRECTS
        }

        val adDisplayContainer = imaSdkFactoryInstance.createAdDisplayContainer().also { displayContainer = it }
        // The parent is used as ad container if it is a ViewGroup; requestAds sets it again once
        // the view has a parent.
        parent?.let {
            if (it is ViewGroup) {
                adDisplayContainer.adContainer = it
            }
        }

        adsLoader = imaSdkFactoryInstance.createAdsLoader(context, imaSdkSettings, adDisplayContainer)
        adsLoader?.settings?.maxRedirects = MAX_REDIRECTS
        adsLoader?.addAdErrorListener(this)
        // When ads load, the manager is stored and this view listens to its errors and events;
        // after init(), onAdEvent answers LOADED by starting the manager.
        adsLoader?.addAdsLoadedListener { adsManagerLoadedEvent ->
            val adsManager = adsManagerLoadedEvent.adsManager
            this.adsManager = adsManager
            adsManager?.let { adsManagerNN ->
                adsManagerNN.addAdErrorListener(this)
                adsManagerNN.addAdEventListener(this)
                adsManagerNN.init()
            }
        }
        sdkFactory = imaSdkFactoryInstance
    }

    /**
     * Play video
     */
    private fun playAfterAd() {
        // Headers are not kept, so the content is set without any.
        super.setVideoURI(videoUri, null)
    }

    /**
     * Request ads, updates [AdsManager]
     */
    private fun requestAds() {
        // For example, a clock reading of 12345 ms makes the tag end in &correlator=12345.
        val adTagUrl =
                AD_TAG.replace(TIMESTAMP_PLACEHOLDER, System.currentTimeMillis().toString())
        val request = sdkFactory?.createAdsRequest()
        request?.let {
            it.adTagUrl = adTagUrl
            it.contentProgressProvider = ContentProgressProvider {
                // The SDK polls this for content progress; while an ad shows, or before the
                // content has a positive duration, it reports not ready instead of a position.
                if (isAdDisplayed || duration <= 0) {
                    VideoProgressUpdate.VIDEO_TIME_NOT_READY
                } else {
                    VideoProgressUpdate(currentPosition.toLong(), duration.toLong())
                }
            }
            (parent as? ViewGroup)?.let { p -> displayContainer?.adContainer = p }
            adsLoader?.requestAds(it)
        }
    }

    override fun onAdError(adErrorEvent: AdErrorEvent) {
        LoggingHelper.e(this, "Ad Error: " + adErrorEvent.error.message + " "
                + adErrorEvent.error.errorCode, adErrorEvent.error)
        // Any ad error falls back to the content URI, so a failed request or a failed ad still
        // leads to the content.
        playAfterAd()
    }

    override fun onAdEvent(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> adsManager?.start()
            // The content is paused and its progress hidden while the ad plays.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                isAdDisplayed = true
                pause()
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                isAdDisplayed = false
                playAfterAd()
            }
            // The finished manager is destroyed and dropped, so later focus gains no longer resume
            // it, and then the tracking listener is told the ads completed.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                adsManager?.let {
                    it.destroy()
                    adsManager = null
                }
                trackingVideoListener?.adCompleted()
            }
            else -> {
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener's onDestroy fires when the view detaches from the window, not when the
        // activity is destroyed.
        trackingVideoListener?.onDestroy()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // Regaining focus resumes the current ad manager, if there is one.
            adsManager?.resume()
        }
    }

    fun setTrackingVideoListener(listener: IAdVideoListener?) {
        trackingVideoListener = listener
    }

    /**
     * Unlike the base method, this only stores the URI and requests an ad; the headers are
     * dropped.
     */
    override fun setVideoURI(uri: Uri, headers: Map<String, String>) {
        this.videoUri = uri
        requestAds()
    }

    /**
     * Each call requests a new ad instead of calling the base start, so content resumes only
     * through the ad callbacks.
     */
    override fun start() {
        requestAds()
    }

    /**
     * Callbacks for whoever tracks this view's ads; they are set through setTrackingVideoListener.
     */
    interface IAdVideoListener {
        fun onDestroy()

        fun adCompleted()
    }
}
