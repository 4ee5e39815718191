// Stand-in for Google Mobile Ads' AdMobAdapter (the SDK is not served here): only its class is used,
// as the key of the network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
