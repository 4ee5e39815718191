// Stand-in for the interstitial ad of Google Mobile Ads' Pangle mediation adapter (the adapter is not
// served here): what a Pangle load needs (configuration, load callback, loader and gateway).
package pangle.ads;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import panglecore.AdFactory;
import panglecore.SdkGateway;

@SuppressWarnings("rawtypes")
public final class PangleInterstitialAd extends MediationAd {
    public final Object adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final AdFactory adLoader;
    public final SdkGateway sdkGateway;

    public PangleInterstitialAd(Object adConfiguration, MediationAdLoadCallback loadCallback, AdFactory adLoader, SdkGateway sdkGateway) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
        this.adLoader = adLoader;
        this.sdkGateway = sdkGateway;
    }
}
