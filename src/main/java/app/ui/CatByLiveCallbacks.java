/*
 * Gathers the callbacks for CatByLiveActivity in one object: a refresh recreates the activity, a
 * selected item goes to the category helper's interstitial step, a finished ad starts the live
 * player, and loaded native ads are collected and handed to the item adapter. onAdFinished writes
 * the shared AdConfig playlist and selected position before starting the player.
 */
package app.ui;

import android.content.Intent;

import app.browse.adapters.LiveAdapter;
import app.browse.adapters.OnItemSelectedListener;
import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import listeners.SeriesItemListener;
import config.AdConfig;
import listeners.CatBySeriesListener;

import java.util.ArrayList;
import java.util.List;

public final class CatByLiveCallbacks implements CatBySeriesListener, SeriesItemListener, OnItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final CatByLiveActivity activity;

    public CatByLiveCallbacks(CatByLiveActivity catByLiveActivity) {
        this.activity = catByLiveActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.recreate();
    }

    @Override
    public void onAdFinished(int position) {
        CatByLiveActivity catByLiveActivity = this.activity;
        try {
            AdConfig.selectedPosition = position;
            // The shared playlist is replaced, not appended to, so it holds exactly the activity's
            // current items, and selectedPosition indexes into them.
            if (!AdConfig.playlist.isEmpty()) {
                AdConfig.playlist.clear();
            }
            AdConfig.playlist.addAll(catByLiveActivity.items);
            catByLiveActivity.startActivity(new Intent(catByLiveActivity, PlayerLiveActivity.class));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int position) {
        this.activity.categoryAdapterHelper.showInterstitial(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ArrayList arrayList = this.activity.selectedItems;
        try {
            // While the loader is still loading, ads only pile up in selectedItems; an ad that
            // arrives once loading has finished hands every collected ad to the adapter.
            if (this.activity.adLoader.isLoading()) {
                arrayList.add(nativeAd);
            } else {
                arrayList.add(nativeAd);
                LiveAdapter adapter = this.activity.itemAdapter;
                // If the adapter does not exist yet, the ads stay in selectedItems.
                if (adapter != null) {
                    List items = adapter.items;
                    adapter.adsLoaded = Boolean.TRUE;
                    adapter.nativeAds.addAll(arrayList);
                    // Refresh the placeholder slots so they show the loaded ads
                    for (int i = 0; i < items.size(); ++i) {
                        // Only null entries are refreshed; for example, items [a, null, b, null]
                        // notify positions 1 and 3.
                        if (items.get(i) != null) continue;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
