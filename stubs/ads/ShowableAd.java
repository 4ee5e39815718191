// Stand-in for the showable-ad interface of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here).
package ads;

import android.app.Activity;

public interface ShowableAd {
    void show(Activity activity);
}
