// Stand-in for the reward listener of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): passes an earned reward to the listeners' reward callback.
package pangle.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import fh.BaseAdListeners;

public final class EarnedRewardListener implements OnUserEarnedRewardListener {
    public final BaseAdListeners owner;
    public final int kind;

    public EarnedRewardListener(BaseAdListeners owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (owner.listener != null) {
            owner.listener.onUserEarnedReward();
        }
    }
}
