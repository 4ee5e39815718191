/*
 * Requests an AdMob interstitial; the result arrives in InterstitialLoadCallback, which puts a
 * loaded ad into the static interstitialAd field shared by every instance.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AdConfig;

public final class AdmobInterstitialLoader {
    public final Context context;
    public static InterstitialAd interstitialAd;
    public AdmobInterstitialLoader(final Context context) {
        this.context = context;
    }
    public final void loadAd() {
        final Bundle bundle = new Bundle();
        // The npa=1 extra asks AdMob for non-personalized ads on this request.
        bundle.putString("npa", "1");
        final AdRequest build = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();
        InterstitialAd.load(this.context, AdConfig.admobInterstitialId, build, new InterstitialLoadCallback());
    }
}
