// Stand-in for the listener base of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): listener receives the reward.
package fh;

public abstract class BaseAdListeners {
    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
