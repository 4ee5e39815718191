// Stand-in for one load of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): the store to fill, the request and the ad.
package scartasks;

public class AdLoadCommand {
    public Object adStore;
    public Object requestInfo;
    public Object ad;
}
