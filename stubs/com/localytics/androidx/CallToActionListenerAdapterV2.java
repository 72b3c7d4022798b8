// Stand-in for the Localytics SDK (com.localytics.androidx): not served by any registry; only the members the app calls.
package com.localytics.androidx;

public class CallToActionListenerAdapterV2 {
    /** Returns whether the SDK should open the deep link itself. */
    public boolean localyticsShouldDeeplink(String url, Campaign campaign) {
        return true;
    }
}
