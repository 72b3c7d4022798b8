// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not served by any registry; only the members the app calls.
// Old API: the request type PublisherInterstitialAd.loadAd takes.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
}
