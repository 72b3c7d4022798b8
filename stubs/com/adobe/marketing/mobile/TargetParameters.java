// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile): not served by any registry; only the members the app calls.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class TargetParameters {
    private TargetParameters() {}

    public static final class Builder {
        public Builder parameters(Map<String, String> parameters) {
            return this;
        }

        public Builder profileParameters(Map<String, String> profileParameters) {
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters();
        }
    }
}
