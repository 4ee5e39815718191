package app.browse.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DispatchClickListener2;

import com.cynobex.streambox.activity.SearchActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

import model.LiveChannel;

import utils.AppUtils;

/**
 * The live channel grid of the category and search screens. A null item is a native ad slot (view
 * type -2, a full row), filled once the screen's ad loader hands its ads over (adsLoaded,
 * nativeAds). On the category screen a last row holds the paging progress bar, kept in
 * ProgressViewHolder.loadingBar so the paging listener can hide it.
 */
public final class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context activity;
    public final List items;
    public final OnItemSelectedListener listener;
    public Boolean adsLoaded = false;
    public final ArrayList nativeAds = new ArrayList();
    public final boolean paging;
    public final int itemSize;

    public LiveAdapter(Context activity, ArrayList items, OnItemSelectedListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.paging = !(activity instanceof SearchActivity);
        // Square cells, five columns on tablets and three on phones.
        this.itemSize = AppUtils.getColumnWidth(AppUtils.isTablet(activity) ? 5 : 3, activity);
    }

    @Override
    public int getItemCount() {
        return paging ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return -1;
        }
        return items.get(position) == null ? -2 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            ProgressViewHolder.loadingBar = view.findViewById(R.id.progressBar);
            return new ProgressViewHolder(view);
        }
        if (viewType == -2) {
            RelativeLayout container = new RelativeLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            NativeAdViewHolder holder = new NativeAdViewHolder(container);
            holder.adContainer = container;
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_movie, parent, false);
        // Channels carry no rating.
        view.findViewById(R.id.ll_star).setVisibility(View.GONE);
        return new LiveLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveLogoViewHolder) {
            LiveLogoViewHolder logoHolder = (LiveLogoViewHolder) holder;
            LiveChannel channel = (LiveChannel) items.get(position);
            logoHolder.logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            logoHolder.logoView.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
            // Picasso rejects an empty path, so an empty logo is loaded as "null" and the
            // placeholder stays.
            Picasso.get().load(channel.imageUrl == null || channel.imageUrl.isEmpty() ? "null" : channel.imageUrl)
                    .placeholder(R.color.ns_blue_bg_sub)
                    .into(logoHolder.logoView);
            logoHolder.logoView.setOnClickListener(new DispatchClickListener2(6, this, holder));
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // Each ad slot shows one of the loaded ads, taken in turn; without ads it stays empty.
            if (Boolean.TRUE.equals(adsLoaded) && !nativeAds.isEmpty() && !adHolder.adLoaded) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adHolder.adContainer.getContext()).inflate(R.layout.layout_native_ad_admob, adHolder.adContainer, false);
                populateNativeAdView((NativeAd) nativeAds.get(slotIndex(position) % nativeAds.size()), adView);
                adHolder.adContainer.removeAllViews();
                adHolder.adContainer.addView(adView);
                adHolder.adLoaded = true;
            }
        }
    }

    /**
     * How many ad slots come before this position.
     */
    private int slotIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i) == null) {
                index++;
            }
        }
        return index;
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }
}
