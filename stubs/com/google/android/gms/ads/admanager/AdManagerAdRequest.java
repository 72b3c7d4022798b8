// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not served by any registry; only the members the app calls.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import android.text.TextUtils;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AdManagerAdRequest {
    private final String contentUrl;
    private final Set<String> keywords;
    private final Bundle customTargeting;

    private AdManagerAdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
        keywords = new LinkedHashSet<>(builder.keywords);
        customTargeting = new Bundle(builder.customTargeting);
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    /**
     * Always null here, since this stub's Builder has no setter for a publisher-provided ID; the
     * SDK's request returns the ID set through its Builder's setPublisherProvidedId.
     */
    public String getPublisherProvidedId() {
        return null;
    }

    public static final class Builder {
        private String contentUrl;
        private final Set<String> keywords = new LinkedHashSet<>();
        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        /** A list value is sent comma-separated, as by the SDK. */
        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.putString(key, TextUtils.join(",", values));
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
