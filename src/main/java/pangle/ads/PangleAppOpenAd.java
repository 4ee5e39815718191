/*
 * Holds one app-open mediation request and shows the ad it loads. AdLoadTask reads
 * adConfiguration, sdkGateway and adLoader from it and reports failures through loadCallback. On
 * success, AppOpenLoadListener fills in adCallback and appOpenAd. showAd then attaches a
 * PangleAdListener in mode 0, which relays show, click and dismiss events to adCallback.
 */
package pangle.ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public final class PangleAppOpenAd implements MediationAppOpenAd {
    public final MediationAppOpenAdConfiguration adConfiguration;
    /**
     * Null until the load succeeds; PangleAdListener checks it before every report.
     */
    public MediationAppOpenAdCallback adCallback;
	public final MediationAdLoadCallback loadCallback;
    public final panglecore.AdFactory adLoader;
	public PAGAppOpenAd appOpenAd;
    public final panglecore.SdkGateway sdkGateway;



    public PangleAppOpenAd(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, panglecore.SdkInitializer sdkInitializer, panglecore.AdFactory adFactory, panglecore.SdkGateway presenter, panglecore.SdkSettings sdkSettings) {
        this.adConfiguration = mediationAppOpenAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.adLoader = adFactory;
        this.sdkGateway = presenter;
    }


    @Override
    public final void showAd(Context context) {
        // appOpenAd must already be loaded, otherwise this throws NullPointerException; a context
        // that is not an Activity is passed to show as null.
        this.appOpenAd.setAdInteractionListener(new PangleAdListener(this, 0));
        if (context instanceof Activity) {
            this.appOpenAd.show((Activity) context);
        } else {
            this.appOpenAd.show(null);
        }
    }
}
