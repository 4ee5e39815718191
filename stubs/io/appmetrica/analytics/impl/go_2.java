// Stand-in for a minified class in AppMetrica's internal package (the SDK is not served here): the
// Callable a WebView reply proxy runs to make its peer object. The peer's class is not in the build
// yet, so it makes none (null).
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class go_2 implements Callable<Object> {
    public go_2(Object target, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
