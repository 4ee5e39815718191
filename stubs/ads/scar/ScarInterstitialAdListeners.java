// Stand-in for the interstitial listeners of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): adListener receives the load result (always "no
// fill" under the GMA stand-in), which ends here.
package ads.scar;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ScarInterstitialAdListeners {
    public final InterstitialAdLoadCallback adListener = new InterstitialAdLoadCallback() {
    };
}
