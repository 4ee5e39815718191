// Stand-in for a minified throw helper filed under AppLovin's package (origin unclear; the SDK is
// not served here): throws a RuntimeException with the message and cause.
package com.applovin.impl;

public final class ErrorThrower {
    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
