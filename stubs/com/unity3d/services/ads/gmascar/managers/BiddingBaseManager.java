// Stand-in for Unity Ads' internal BiddingBaseManager (the SDK is not served here): c stands for a
// minified internal task, which does nothing here.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager) {
    }
}
