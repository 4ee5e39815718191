/*
 * Loads and shows one Google Mobile Ads full-screen ad, choosing interstitial or rewarded from
 * adType on every call. loadAd hands the matching listeners' adListener to InterstitialAd.load or
 * RewardedAd.load. show reads loadedAd, which is filled elsewhere, and casts it to the same type.
 * So loadAd must come first, and adType and the listeners' type must agree throughout.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A SCAR full-screen ad.
 */
public final class ScarFullScreenAd extends jh.BaseScarAd implements ch.ShowableAd {

    // 0 for an interstitial ad, any other value for a rewarded ad
    public final int adType;

    public ScarFullScreenAd(Context context, ch.AdMetadata adMetadata, mh.AdSource adSource, com.unity3d.scar.adapter.common.d_2 errorHandler, int adType) {
        // The base format is fixed at 1 for both ad types, unlike ScarBannerAd, which takes it as
        // a parameter.
        super(context, adMetadata, adSource, errorHandler, 1);
        this.adType = adType;
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        switch (this.adType) {
            case 0:
                String adUnitId = adMetadata.adUnitId;
                // For adType 0, listeners must be ScarInterstitialAdListeners, and ScarAdListeners
                // otherwise; a mismatch throws ClassCastException.
                InterstitialAd.load(this.context, adUnitId, adRequest, ((ScarInterstitialAdListeners) this.listeners).adListener);
                return;
            default:
                String rewardedAdUnitId = adMetadata.adUnitId;
                RewardedAd.load(this.context, rewardedAdUnitId, adRequest, ((ScarAdListeners) this.listeners).adListener);
                return;
        }
    }

    @Override
    public final void show(Activity activity) {
        switch (this.adType) {
            case 0:
                Object interstitialAd = this.loadedAd;
                if (interstitialAd != null) {
                    ((InterstitialAd) interstitialAd).show(activity);
                    return;
                } else {
                    // With nothing loaded, an error built from adMetadata goes to errorHandler
                    // instead of an exception being thrown.
                    this.errorHandler.handleError(com.unity3d.scar.adapter.common.b_2.a(this.adMetadata));
                    return;
                }
            default:
                // The rewarded path also passes showListener, so reward events reach
                // ScarAdListeners.
                Object rewardedAd = this.loadedAd;
                if (rewardedAd != null) {
                    ((RewardedAd) rewardedAd).show(activity, ((ScarAdListeners) this.listeners).showListener);
                    return;
                } else {
                    this.errorHandler.handleError(com.unity3d.scar.adapter.common.b_2.a(this.adMetadata));
                    return;
                }
        }
    }
}
