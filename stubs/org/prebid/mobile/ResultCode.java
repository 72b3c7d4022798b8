// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS,
    NO_BIDS
}
