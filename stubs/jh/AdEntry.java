// Stand-in for a loaded ad of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here); only its type is used.
package jh;

public class AdEntry {
}
