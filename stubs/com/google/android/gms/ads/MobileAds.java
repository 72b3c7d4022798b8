// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not served by any registry; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    /** There is no ad inspector without the SDK: does nothing. */
    public static void openDebugMenu(Context context, String adUnitId) {}
}
