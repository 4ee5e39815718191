// Stand-in for Yandex Mobile Ads' AdError (the SDK is not served here): a failed show.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
