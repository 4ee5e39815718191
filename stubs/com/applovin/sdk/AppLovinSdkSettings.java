// Stand-in for AppLovin's AppLovinSdkSettings (the SDK is not served here): keeps the test device
// ids it is given.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkSettings {
    private List<String> testDeviceAdvertisingIds;

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        this.testDeviceAdvertisingIds = ids;
    }
}
