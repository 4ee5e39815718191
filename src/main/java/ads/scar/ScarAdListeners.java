/*
 * Bundles the three callbacks of one rewarded full-screen ad with the handler and the ad they
 * report to. The constructor gives each callback this object as its owner.
 */
package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import fh.PaidListener;
import fh.RewardedLoadCallback;
import pangle.ads.EarnedRewardListener;

/**
 * Listeners of a rewarded SCAR ad.
 */
public final class ScarAdListeners extends fh.BaseAdListeners {
    public final RewardedLoadCallback adListener;
    public final ScarRewardedAdHandler adHandler;
    public final ScarFullScreenAd parentAd;
    public final EarnedRewardListener showListener;
    public final PaidListener paidListener;

    public ScarAdListeners(ScarRewardedAdHandler adHandler, ScarFullScreenAd parentAd) {
        // ScarFullScreenAd passes adListener to RewardedAd.load and showListener to
        // RewardedAd.show for a non-zero adType.
        this.adListener = new RewardedLoadCallback(this, 2);
        this.showListener = new EarnedRewardListener(this, 26);
        this.paidListener = new PaidListener(this, 5);
        this.adHandler = adHandler;
        this.parentAd = parentAd;
    }
}
