/*
 * Places a loaded native ad view straight into the container of the row holder it was built for,
 * then shows that container; click and failure events change nothing.
 */
package app.browse.adapters;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeListener extends MaxNativeAdListener {

    public final NativeAdViewHolder adHost;

    public AppLovinNativeListener(NativeAdViewHolder nativeAdViewHolder) {
        this.adHost = nativeAdViewHolder;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView mainView, MaxAd ad) {
        // Earlier children are removed first so a reused holder shows only the newest ad.
        this.adHost.adContainer.removeAllViews();
        this.adHost.adContainer.addView(mainView);
        this.adHost.adContainer.setVisibility(View.VISIBLE);
    }

}
