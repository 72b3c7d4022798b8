// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile): not served by any registry; only the members the app calls.
// Records nothing: every call is a no-op.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
    private MobileCore() {}

    public static void setApplication(Application application) {}

    public static void lifecycleStart(Map<String, String> additionalContextData) {}

    public static void lifecyclePause() {}

    public static void trackAction(String action, Map<String, String> contextData) {}

    public static void trackState(String state, Map<String, String> contextData) {}
}
