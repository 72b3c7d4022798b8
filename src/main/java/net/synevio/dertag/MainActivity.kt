/*
 * Hosts the home screen: on first creation it binds the layout to a MainPresenter and places a
 * ressort fragment for HOME_RESSORT_ID. It also holds the interstitial-ad flow that
 * AdRequestLoader starts. Three outcomes all end in onAdShowed: a failed load, a fired timeout, or
 * a dismissal while the app stayed in the foreground. onAdShowed then sets the shared continued
 * flag.
 */
package net.synevio.dertag

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.ressorts.SnappyRessortFragment
import net.synevio.dertag.databinding.ActivityMainBinding

/**
 * Ten seconds in milliseconds, the unit Handler.postDelayed expects.
 */
internal const val AD_CONNECTION_TIMEOUT: Long = 10000

class MainActivity : BaseMainActivity<MainPresenter>() {

    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread if no load callback cleared it first; setting adLoadFailed also
     * makes a later onAdLoaded skip showing the ad.
     */
    internal val adTimeoutRunnable = Runnable {
        adLoadFailed = true
        onAdShowed()
    }

    private var adSkipped = false
    private var adLoadFailed = false
    /**
     * Set in onStop and cleared in proceed; while it is true, dismissing the ad does not call
     * onAdShowed.
     */
    private var adLeftApplication = false
    private lateinit var binding: ActivityMainBinding

    override fun getContentContainerId() = R.id.mainLayout
    override fun getSnackbarAnchorViewId() = R.id.anchorForSnackbar
    override fun getTrackingPageName() = "homepage"

    override fun createPresenter() = MainPresenter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.presenter = mPresenter as MainPresenter
        binding.lifecycleOwner = this

        // set the container id for the audio player
        audioPlayerContainerId = binding.audioplayer.id

        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // already holds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContentFragmentContainer, SnappyRessortFragment.getInstance(HOME_RESSORT_ID, HOME_RESSORT_ID), SnappyRessortFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onStop() {
        super.onStop()
        adLeftApplication = true
    }

    override fun proceed() {
        super.proceed()
        adLeftApplication = false
        if (!continued) {
        }
    }

    /**
     * commitNow applies the transaction synchronously, so the new fragment is in place when this
     * returns.
     */
    override fun replaceFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContentFragmentContainer, getFragment())
            .commitNow()
    }

    private fun onAdShowed() {
        adSkipped = true
        proceedInternal()
    }

    /**
     * Sets continued at most once, and only after the ad was shown, skipped or failed to load.
     */
    private fun proceedInternal() {
        if (!continued) {
            if (adSkipped || adLoadFailed) {
                continued = true
            }
        }
    }

    //region ADS

    private fun loadAd() {
    }

    internal val interstitialAdLoadCallback = object : AdManagerInterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            // Removes every pending callback on this handler, including the timeout runnable, so
            // it does not also fire.
            handler.removeCallbacksAndMessages(null)
            onAdShowed()
        }

        override fun onAdLoaded(ad: AdManagerInterstitialAd) {
            handler.removeCallbacksAndMessages(null)
            // The timeout already ran, so an ad that arrives this late is dropped.
            if (!adLoadFailed) {
                ad.fullScreenContentCallback = adFullScreenContentCallback
                ad.show(this@MainActivity)
            }
        }
    }

    private val adFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // If onStop ran, dismissal alone does not continue until proceed clears the flag.
            if (!adLeftApplication) {
                onAdShowed()
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so all MainActivity instances in the process share it and
         * it survives activity recreation.
         */
        private var continued = false
    }
    //endregion
}
