// Stand-in for the request info of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): the placement id.
package scarload;

public class AdRequestInfo {
    public String placementId;
}
