// Stand-in for the ad metadata of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): the placement's ad unit id.
package ch;

public class AdMetadata {
    public String adUnitId;
}
