// Stand-in for an error of Unity Ads' SCAR adapter (minified; the SDK is not served here): a makes
// the "ad not loaded" error for the given ad metadata.
package com.unity3d.scar.adapter.common;

public final class b_2 {
    public final Object adMetadata;

    private b_2(Object adMetadata) {
        this.adMetadata = adMetadata;
    }

    public static b_2 a(Object adMetadata) {
        return new b_2(adMetadata);
    }
}
