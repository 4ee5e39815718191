// Stand-in for Kotlin's outlined throw helpers (NoWhenBranchMatchedException, IllegalStateException) that R8
// merged under an invented name in this package (androidx/media3/session/legacy/ViewUtils.kt).
package com.google.android.gms.internal.ads;

public final class Throwers {
    private Throwers() {}

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
