/*
 * Works as a function that takes an ad request: it starts loading an interstitial with the
 * activity's load callback, then posts the activity's timeout runnable to fire after
 * AD_CONNECTION_TIMEOUT milliseconds.
 */
package net.synevio.dertag

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import net.synevio.components.util.ads.AdFactory

internal class AdRequestLoader(activity: MainActivity) : (AdManagerAdRequest) -> Unit {

    private val activity: MainActivity = activity

    override fun invoke(adRequest: AdManagerAdRequest) {
        AdManagerInterstitialAd.load(activity, AdFactory.interstitialAdUnitId, adRequest, activity.interstitialAdLoadCallback)
        activity.handler.postDelayed(activity.adTimeoutRunnable, AD_CONNECTION_TIMEOUT)
    }
}
