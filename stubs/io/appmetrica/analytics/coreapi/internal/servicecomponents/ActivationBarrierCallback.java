// Stand-in for AppMetrica's ActivationBarrierCallback (the SDK is not served here).
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
