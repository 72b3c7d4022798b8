// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile): not served by any registry; only the members the app calls.
// No Target server: every request gets its default content at once, as the SDK answers when it has no offer.
package com.adobe.marketing.mobile;

import java.util.List;

public final class Target {
    private Target() {}

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            if (request.contentCallback != null) {
                request.contentCallback.call(request.defaultContent);
            }
        }
    }
}
