// Stand-in for a minified AppMetrica internal (the SDK is not served here): the step run when its
// activation wait ends does nothing and sends nothing.
package io.appmetrica.analytics.impl;

public class M5 {
    public static void a(M5 owner) {
    }
}
