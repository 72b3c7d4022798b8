// Stand-in for Prebid Mobile (org.prebid.mobile): not served by any registry; only the members the app calls.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    private final String description;

    PbFindSizeError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
