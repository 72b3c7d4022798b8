// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
package org.prebid.mobile;

import android.content.Context;

public final class PrebidMobile {
    private PrebidMobile() {}

    public static void setApplicationContext(Context context) {}

    public static void setPrebidServerHost(Host host) {}

    public static void setPrebidServerAccountId(String accountId) {}
}
