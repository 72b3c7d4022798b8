// Stand-in for the interrogare library (de.interrogare.lib): not served by any registry; only the members the app calls.
// Measures nothing.
package de.interrogare.lib;

import android.app.Activity;

public final class IRLSession {
    private IRLSession() {}

    public static void initIRLSession(Activity activity, String offerIdentifier) {}
}
