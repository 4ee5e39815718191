// Stand-in for a minified class in Google Mobile Ads' mediation package (not served here): the
// full-screen callback AppOpenAdManager sets on a loaded AdMob app-open ad. App-open loads report no
// fill under the stand-ins, so it never sees a shown ad. (Object parameters: AppOpenAdManager and
// CallbackAdapter are first-commit classes that need not be in the build.)
package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class d_2 extends FullScreenContentCallback {
    public d_2(Object manager, Activity activity, Object adapter) {
    }
}
