// Stand-in for the load listener of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here).
package ch;

public interface AdLoadListener {
    void onAdLoaded();
}
