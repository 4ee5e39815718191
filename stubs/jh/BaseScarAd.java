// Stand-in for the ad base of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): context, metadata, source, error handler, listeners and the
// loaded ad; subclasses load with a GMA request.
package jh;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.d_2;

public abstract class BaseScarAd {
    public final Context context;
    public final ch.AdMetadata adMetadata;
    public final Object adSource;
    public final d_2 errorHandler;
    public final int format;
    public Object listeners;
    public Object loadedAd;

    public BaseScarAd(Context context, ch.AdMetadata adMetadata, Object adSource, d_2 errorHandler, int format) {
        this.context = context;
        this.adMetadata = adMetadata;
        this.adSource = adSource;
        this.errorHandler = errorHandler;
        this.format = format;
    }

    public abstract void loadAd(AdRequest adRequest);
}
