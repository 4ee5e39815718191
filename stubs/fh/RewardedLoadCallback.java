// Stand-in for the rewarded load callback of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here). Its owner has no load consumer in this app, so a
// load result (always "no fill" under the GMA stand-in) ends here.
package fh;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final BaseAdListeners owner;
    public final int kind;

    public RewardedLoadCallback(BaseAdListeners owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
