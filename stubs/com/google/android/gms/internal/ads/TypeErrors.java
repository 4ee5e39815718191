// Stand-in for a minified throw helper filed under Google Mobile Ads' package (origin unclear; the
// SDK is not served here): rejects a type with the message prefix.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Type;

public final class TypeErrors {
    public static void throwForType(Type type, String prefix) {
        throw new IllegalArgumentException(prefix + type);
    }
}
