// Stand-in for a minified helper class of the AppLovin SDK (the SDK is not served here), named by
// parsing and layout code. f and h are no-ops (their callers return or give null on their own);
// g fails with the message and cause it is given.
package com.applovin.impl;

public final class rs {
    public static void f() {
    }

    public static void h() {
    }

    public static void g(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
