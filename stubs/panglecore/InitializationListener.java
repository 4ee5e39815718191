// Stand-in for the initialisation listener of Google Mobile Ads' Pangle mediation adapter (invented
// name; the SDK is not served here).
package panglecore;

import com.google.android.gms.ads.AdError;

public interface InitializationListener {
    void onInitializeSuccess();

    void onInitializeError(AdError adError);
}
