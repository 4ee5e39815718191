// Stand-in for the base class of ironSource Ad Quality's JS bridge handlers (the SDK is not served
// here): getArg reads one argument of the given type, or null.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public abstract class BridgeArgsBase {
    public static <T> T getArg(List<Object> arguments, int index, Class<T> type) {
        if (arguments == null || index < 0 || index >= arguments.size()) {
            return null;
        }
        Object value = arguments.get(index);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
