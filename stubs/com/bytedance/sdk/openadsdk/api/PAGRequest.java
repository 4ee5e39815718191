// Stand-in for Pangle's PAGRequest base (the SDK is not served here): the ad string of a bidding
// request.
package com.bytedance.sdk.openadsdk.api;

public abstract class PAGRequest {
    private String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
