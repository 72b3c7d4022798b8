// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
package org.prebid.mobile;

import java.util.Map;

public interface OnCompleteListener2 {
    void onComplete(ResultCode resultCode, Map<String, String> unmodifiableMap);
}
