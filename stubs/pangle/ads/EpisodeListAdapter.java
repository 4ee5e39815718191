// Stand-in for the rewarded ad of Google Mobile Ads' Pangle mediation adapter, under the name the
// code gives it (the adapter is not served here): what a Pangle load needs (configuration, load
// callback, loader and gateway); adCallback receives the events of a shown ad.
package pangle.ads;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import panglecore.AdFactory;
import panglecore.SdkGateway;

@SuppressWarnings("rawtypes")
public final class EpisodeListAdapter {
    public final Object adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final AdFactory adLoader;
    public final SdkGateway sdkGateway;
    public MediationRewardedAdCallback adCallback;

    public EpisodeListAdapter(Object adConfiguration, MediationAdLoadCallback loadCallback, AdFactory adLoader, SdkGateway sdkGateway) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
        this.adLoader = adLoader;
        this.sdkGateway = sdkGateway;
    }
}
