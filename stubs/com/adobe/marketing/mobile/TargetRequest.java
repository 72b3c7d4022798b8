// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile): not served by any registry; only the members the app calls.
package com.adobe.marketing.mobile;

public final class TargetRequest {
    final String defaultContent;
    final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters targetParameters, String defaultContent,
                         AdobeCallback<String> contentCallback) {
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }
}
