// Stand-in for the INFOnline SZM library (de.infonline.lib): not served by any registry; only the members the app calls.
// Measures nothing: sessions start and stop without effect, logged events are dropped.
package de.infonline.lib;

import android.content.Context;

public final class IOLSession {
    private static final IOLSession SZM = new IOLSession();

    private IOLSession() {}

    public static void init(Context context) {}

    public static IOLSession getSessionForType(IOLSessionType type) {
        return SZM;
    }

    public void initIOLSession(String offerIdentifier, boolean debug, IOLSessionPrivacySetting privacySetting) {}

    public void startSession() {}

    public void terminateSession() {}

    public void sendLoggedEvents() {}

    public void logEvent(IOLViewEvent event) {}

    /** No consent string: the stand-in reads no CMP data. */
    public String getConsent() {
        return null;
    }
}
