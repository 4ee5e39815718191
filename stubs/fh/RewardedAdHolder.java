// Stand-in for a rewarded ad of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): rewardCallback receives the reward.
package fh;

public class RewardedAdHolder {
    public BaseAdListeners.Listener rewardCallback;
}
