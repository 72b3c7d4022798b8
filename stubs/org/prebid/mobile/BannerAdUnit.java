// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
// No bids are ever fetched: fetchDemand reports NO_BIDS with no keywords on the main looper.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

public final class BannerAdUnit {
    public BannerAdUnit(String configId, int width, int height) {}

    public void addAdditionalSize(int width, int height) {}

    public void fetchDemand(OnCompleteListener2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS, Collections.emptyMap()));
    }
}
