// Stand-in for the load listener of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here).
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
