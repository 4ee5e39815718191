/*
 * Runnable that holds a LevelPlayNativeAd and its AdInfo and defers a single static
 * LevelPlayNativeAd call on them until a thread runs it.
 */
package nativeads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;
    // Selects which LevelPlayNativeAd callback is run.
    public final int kind;

    public NativeAdTask(LevelPlayNativeAd nativeAd, AdInfo adInfo, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Only kind 0 calls d; every other kind, negatives included, calls f with the same ad and
        // info.
        switch (kind) {
            case 0:
                LevelPlayNativeAd.d(nativeAd, adInfo);
                break;
            default:
                LevelPlayNativeAd.f(nativeAd, adInfo);
                break;
        }
    }
}
