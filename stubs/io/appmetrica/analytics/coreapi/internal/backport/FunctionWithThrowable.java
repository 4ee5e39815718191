// Stand-in for AppMetrica's FunctionWithThrowable (the SDK is not served here).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
