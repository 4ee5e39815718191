// Stand-in for a mediation adapter's native ad (invented name): the Google Mobile Ads callback its
// video events go to.
package videoevents;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class VideoEventForwarder {
    public MediationNativeAdCallback videoListener;
}
