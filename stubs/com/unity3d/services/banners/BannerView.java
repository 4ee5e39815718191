// Stand-in for Unity Ads' BannerView (the SDK is not served here): an empty view whose load
// reaches no network; the app sets no banner listener, so nothing is reported.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
    }
}
