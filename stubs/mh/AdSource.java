// Stand-in for the ad source of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here); only its type is used.
package mh;

public class AdSource {
}
