// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not served by any registry; only the members the app calls.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
