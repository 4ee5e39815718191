// Stand-in for a minified rewarded module of the Zenvovel ad SDK (the SDK is not served here): no
// rewarded ad is shown, so a reward passed to it is dropped.
package com.zenvovel.ads.rewarded.modules

import com.google.android.gms.ads.rewarded.RewardItem

class a_2 {
    companion object {
        @JvmStatic
        fun a(module: a_2, reward: RewardItem) {}
    }
}
