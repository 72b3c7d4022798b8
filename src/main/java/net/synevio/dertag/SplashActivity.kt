/*
 * Shows an interstitial ad on the splash screen and then opens MainActivity, passing on widget
 * parameters from the launch intent. proceed starts loading the ad and arms a timeout on mHandler.
 * A successful load cancels the timeout and shows the ad. A load failure, the timeout, or closing
 * the ad while mAdLeftApplication is false each set a flag and call proceedInternal, which starts
 * MainActivity. The flags are shared between the ad listener callbacks and the handler.
 */
package net.synevio.dertag

import android.content.Intent
import android.os.Handler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.splash.ASplashActivity
import net.synevio.components.util.ads.AdFactory
import org.koin.android.ext.android.inject

class SplashActivity : ASplashActivity() {

    companion object {
        /**
         * Milliseconds, so the ad gets 10 seconds to load before the splash continues without it.
         */
        private const val AD_CONNECTION_TIMEOUT = 10000L
    }

    private val navigationHelper: NavigationHelper by inject()

    private val mHandler = Handler()

    private var mAdLeftApplication = false
    private var mAdSkipped = false
    private var mAdLoadFailed = false
    private var mContinued = false

    override fun proceed() {
        mAdLeftApplication = false
        loadAd()
    }

    override fun onStop() {
        super.onStop()
        mAdLeftApplication = true
    }

    override fun onDestroy() {
        // Drops the pending timeout so it cannot fire after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun proceedInternal() {
        runOnUiThread {
            // mContinued guards against starting MainActivity twice if more than one callback
            // reaches this point.
            if (!mContinued && (mAdSkipped || mAdLoadFailed)) {
                mContinued = true
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                navigationHelper.passWidgetParameter(getIntent(), intent)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun onAdShowed() {
        mAdSkipped = true
        proceedInternal()
    }

    private fun loadAd() {
        val ad = PublisherInterstitialAd(this)
        ad.adUnitId = AdFactory.interstitialAdUnitId
        ad.adListener = createAdListener(ad)
        AdFactory.createRequest(null, AdFactory.interstitialAdUnitId, "iqadtilePre", "https://www.publisher.example", null) { ad.loadAd(PublisherAdRequest.Builder().build()) }

        // Give up on the ad and continue if it has not loaded in time
        mHandler.postDelayed({
            // Marking the load as failed stops a later onAdLoaded from showing the ad after the
            // splash has already moved on.
            mAdLoadFailed = true
            onAdShowed()
        }, AD_CONNECTION_TIMEOUT)
    }

    private fun createAdListener(ad: PublisherInterstitialAd) = object : AdListener() {
        override fun onAdLeftApplication() {
            super.onAdLeftApplication()
            // Cancels the timeout; mAdLeftApplication being true then keeps onAdClosed from
            // continuing to MainActivity.
            mHandler.removeCallbacksAndMessages(null)
            mAdLeftApplication = true
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            mHandler.removeCallbacksAndMessages(null)
            if (!mAdLoadFailed) {
                ad.show()
            }
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            mHandler.removeCallbacksAndMessages(null)
            onAdShowed()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            if (!mAdLeftApplication) {
                onAdShowed()
            }
        }
    }
}
