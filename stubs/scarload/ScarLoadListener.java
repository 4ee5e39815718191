// Stand-in for the load listener of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here).
package scarload;

public interface ScarLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
