// Stand-in for Google Mobile Ads' AdManagerAdRequest (the SDK is not served here): the builder
// accepts custom targeting; nothing is sent anywhere.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
