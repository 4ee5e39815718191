// Stand-in for a placement of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): its id.
package ch;

public class AdPlacement {
    public String id;
}
