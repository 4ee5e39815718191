// Stand-in for a legacy full-screen ad of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here); only its type is used.
package scarlegacy;

public class LegacyFullScreenAd {
}
