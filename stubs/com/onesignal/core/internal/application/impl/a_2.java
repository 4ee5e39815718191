// Stand-in for a minified OneSignal internal of its application service (the SDK is not served
// here): the step run for a pending task does nothing, as no OneSignal runtime is present.
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.b_2;

public final class a_2 {
    private a_2() {
    }

    public static void b(b_2 task) {
    }
}
