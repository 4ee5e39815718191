// Stand-in for a minified helper class in Google Mobile Ads' internal package (the SDK is not served
// here): the shared throw and report helpers the first-commit code calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

public final class c_2 {
    private c_2() {
    }

    /** A `when` over a closed set of types met none of them. */
    public static void m() {
        throw new NoWhenBranchMatchedException();
    }

    /** A required value (a view of a binding, a property) is missing. */
    public static void x(String message) {
        throw new NullPointerException(message);
    }

    /** Reports an operand type an expression operator does not support; the caller then gives null. */
    public static void v(String message) {
        Log.w("Expression", message);
    }

    /** A descriptor is not a regular file. */
    public static void z(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** A state that the message describes, as prefix, value, suffix. */
    public static void j(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
