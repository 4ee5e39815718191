// Stand-in for Start.io's Banner (the SDK is not served here): an empty view whose load reaches no
// network; the app sets no banner listener, so nothing is reported.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public void loadAd() {
    }
}
