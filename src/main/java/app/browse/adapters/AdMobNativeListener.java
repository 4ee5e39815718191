/*
 * Receives load events for one native ad aimed at a single list row and, once the ad arrives,
 * builds its view and places it in that row. The adapter supplies the activity used for inflating
 * and the static populateNativeAdView that fills the view, while the row holder supplies the
 * container. Click, impression and failure callbacks leave the row untouched.
 */
package app.browse.adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

import mobilepro.CynoBex.R;

public final class AdMobNativeListener implements GoogleNativeAd.Listener {

    public final LiveAdapter adHost;
    public final RecyclerView.ViewHolder holder;

    public AdMobNativeListener(LiveAdapter liveAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adHost = liveAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {
    }

    @Override
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        // The view is inflated with no parent, and adHost.activity must be an Activity or this
        // cast throws.
        NativeAdView adView = (NativeAdView) ((Activity) this.adHost.activity)
                .getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        LiveAdapter.populateNativeAdView(nativeAd, adView);

        // The holder passed to the constructor must be a NativeAdViewHolder, otherwise this cast
        // throws when the ad loads.
        final NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) this.holder;
        // Clearing first keeps a recycled row from stacking a new ad on top of an earlier one.
        nativeAdViewHolder.adContainer.removeAllViews();
        nativeAdViewHolder.adContainer.addView(adView);
        nativeAdViewHolder.adContainer.setVisibility(View.VISIBLE);
    }

}
