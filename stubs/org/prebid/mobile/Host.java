// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
package org.prebid.mobile;

public enum Host {
    CUSTOM;

    private String hostUrl;

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}
