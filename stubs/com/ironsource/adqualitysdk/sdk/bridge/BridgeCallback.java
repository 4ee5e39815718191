// Stand-in for the callback of ironSource Ad Quality's JS bridge (the SDK is not served here);
// only its type is used.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface BridgeCallback {
}
