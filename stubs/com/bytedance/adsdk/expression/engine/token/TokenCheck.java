// Stand-in for the token check of Pangle's bundled expression engine (the SDK is not served here):
// every token type here is supported.
package com.bytedance.adsdk.expression.engine.token;

public final class TokenCheck {
    private TokenCheck() {
    }

    public static boolean isUnsupported(Object type) {
        return false;
    }
}
