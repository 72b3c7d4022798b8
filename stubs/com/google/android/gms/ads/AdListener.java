// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not served by any registry; only the members the app calls.
// No ad ever loads: the stand-in ad views report a failure through onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    /** Old API (PublisherInterstitialAd). */
    public void onAdFailedToLoad(int errorCode) {}

    /** Old API. */
    public void onAdLeftApplication() {}

    public void onAdClosed() {}
}
