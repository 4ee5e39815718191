/*
 * Handles the result of a native ad request for one list row. On success it renders the first
 * returned ad into the row's container, and on failure it marks the row as having no loaded ad.
 * The adapter supplies the activity used for inflating, the request object supplies the ad data,
 * and the holder supplies the container and the adLoaded flag.
 */
package app.browse.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import mobilepro.CynoBex.R;

public final class StartAppNativeListener implements AdEventListener {

    public final LiveAdapter adHost;
    public final StartAppNativeAd nativeAd;
    public final RecyclerView.ViewHolder holder;

    public StartAppNativeListener(LiveAdapter liveAdapter, StartAppNativeAd startAppNativeAd,
                                  RecyclerView.ViewHolder viewHolder) {
        this.adHost = liveAdapter;
        this.nativeAd = startAppNativeAd;
        this.holder = viewHolder;
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        ((NativeAdViewHolder) this.holder).adLoaded = false;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        final RecyclerView.ViewHolder viewHolder = this.holder;
        try {
            // An empty ad list leaves the row and adLoaded unchanged, and only the first ad in the
            // list is ever shown.
            if (!this.nativeAd.getNativeAds().isEmpty()) {
                LayoutInflater inflater = ((Activity) this.adHost.activity)
                        .getLayoutInflater();
                RelativeLayout nativeView = (RelativeLayout) inflater.inflate(R.layout.layout_native_ad_startapp, null);
                ImageView adIconImageView = nativeView.findViewById(com.inmobi.ads.R.id.icon);
                TextView adTitleTextView = nativeView.findViewById(com.inmobi.ads.R.id.title);
                TextView adDescriptionTextView = nativeView.findViewById(com.zenvovel.ads.R.id.description);
                TextView adButton = (Button) nativeView.findViewById(com.zenvovel.ads.R.id.button);

                // Picasso fetches the icon asynchronously, so the text fields below are filled
                // before the image appears.
                Picasso.get().load(this.nativeAd.getNativeAds().get(0).getImageUrl()).into(adIconImageView);
                adTitleTextView.setText(this.nativeAd.getNativeAds().get(0).getTitle());
                adDescriptionTextView.setText(this.nativeAd.getNativeAds().get(0).getDescription());
                adButton.setText(this.nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                final NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;

                nativeAdViewHolder.adContainer.removeAllViews();
                nativeAdViewHolder.adContainer.addView(nativeView);
                nativeAdViewHolder.adContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
