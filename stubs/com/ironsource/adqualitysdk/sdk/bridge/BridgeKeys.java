// Stand-in for the JSON key names of ironSource Ad Quality's JS bridge (the SDK is not served
// here); the names are the handler's own field names.
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BridgeKeys {
    public static final String PACKAGE_NAME = "packageName";
    public static final String CALLBACK_NAME = "callbackName";
    public static final String SDK_VERSION = "sdkVersion";
    public static final String PAYLOAD = "payload";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String EVENT_NAME = "eventName";
    public static final String USER_ID = "userId";
    public static final String DEVICE_ID = "deviceId";
    public static final String APP_KEY = "appKey";

    private BridgeKeys() {
    }
}
