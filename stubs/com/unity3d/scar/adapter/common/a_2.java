// Stand-in for a minified interstitial listener the app hands to ironSource LevelPlay (it sits in
// a Unity Ads SCAR package; the SDKs are not served here). The stand-in IronSource never reports
// an interstitial ready, so the app never sets this listener and no ad is ever shown or closed;
// a failed load needs nothing from the app.
package com.unity3d.scar.adapter.common;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class a_2 implements LevelPlayInterstitialListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public a_2(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }
}
