// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
// There is never a Prebid creative: findPrebidCreativeSize always reports failure.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {}

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError("no Prebid creative: Prebid SDK stand-in"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
