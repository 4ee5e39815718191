// Stand-in for AppLovin MAX's MaxAd (the SDK is not served here). The stand-in SDK never loads an
// ad, so no instance is ever made.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
