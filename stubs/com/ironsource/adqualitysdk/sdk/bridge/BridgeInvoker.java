// Stand-in for the invoker interface of ironSource Ad Quality's JS bridge (the SDK is not served
// here).
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface BridgeInvoker {
    Object invoke(String method, List<Object> arguments, BridgeCallback callback);
}
