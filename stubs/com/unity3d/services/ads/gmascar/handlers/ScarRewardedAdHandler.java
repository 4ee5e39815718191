// Stand-in for Unity Ads' internal ScarRewardedAdHandler (the SDK is not served here); only its
// type is used.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
