// Stand-in for UMP's ConsentRequestParameters (the SDK is not served here): the builder accepts the
// under-age tag; the stand-in answers the same either way.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
