/*
 * Loads a banner into a container the caller supplies. adContainer, adView, adWidth and adHeight
 * are public and must be set before loadAd. loadAd then attaches the view, sizes it, sets the unit
 * id and the banner listener, and requests the ad.
 */
package ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * A SCAR banner ad.
 */
public final class ScarBannerAd extends jh.BaseScarAd {
    public RelativeLayout adContainer;

    /**
     * adWidth and adHeight go straight into AdSize, which measures in dp.
     */
    public int adWidth;

    public int adHeight;
    public AdView adView;

    public ScarBannerAd(Context context, ch.AdMetadata adMetadata, Object adSource, com.unity3d.scar.adapter.common.d_2 errorHandler, int format) {
        super(context, adMetadata, adSource, errorHandler, format);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        AdView adView = this.adView;
        RelativeLayout relativeLayout = this.adContainer;
        // If the container or the view is still null, loadAd does nothing and reports nothing.
        if (relativeLayout != null && adView != null) {
            relativeLayout.addView(adView);
            adView.setAdSize(new AdSize(this.adWidth, this.adHeight));
            adView.setAdUnitId(adMetadata.adUnitId);
            // The cast needs listeners to be ScarBannerAdListeners, or it throws
            // ClassCastException.
            adView.setAdListener(((ScarBannerAdListeners) this.listeners).adListener);
            adView.loadAd(adRequest);
        }
    }
}
