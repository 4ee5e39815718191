// Stand-in for ironSource LevelPlay's LevelPlayInterstitialListener (the SDK is not served here),
// with the one callback the stand-in gives: a failed load.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayInterstitialListener {
    void onAdLoadFailed(IronSourceError error);
}
