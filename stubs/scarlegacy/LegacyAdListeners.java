// Stand-in for the legacy listeners of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): listener receives the reward.
package scarlegacy;

import fh.BaseAdListeners;

public class LegacyAdListeners {
    public BaseAdListeners.Listener listener;
}
