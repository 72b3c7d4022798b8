// Stand-in for the Taboola Android SDK (com.taboola.android): not served by any registry; only the members the app calls.
package com.taboola.android.globalNotifications;

import android.content.Context;

public class GlobalNotificationReceiver {
    public void registerReceiver(Context context) {}

    public void unregisterReceiver(Context context) {}

    public void unregisterNotificationsListener() {}
}
