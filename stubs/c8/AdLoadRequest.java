// Stand-in for one load of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): the cache to fill, the placement and the ad.
package c8;

public class AdLoadRequest {
    public Object cache;
    public Object placement;
    public Object ad;
}
