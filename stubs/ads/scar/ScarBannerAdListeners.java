// Stand-in for the banner listeners of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): adListener receives the banner's events (none here).
package ads.scar;

import com.google.android.gms.ads.AdListener;

public class ScarBannerAdListeners {
    public final AdListener adListener = new AdListener() {
    };
}
