// Stand-in for the legacy Localytics SDK (com.localytics.android): not served by any registry; only the members the app calls.
// Records nothing: every call is a no-op, handleFirebaseMessage handles no message.
package com.localytics.android;

import java.util.Map;

public final class Localytics {
    private Localytics() {}

    public static void setPushRegistrationId(String registrationId) {}

    public static boolean handleFirebaseMessage(Map<String, String> data) {
        return false;
    }

    public static void setCustomDimension(int dimension, String value) {}
}
