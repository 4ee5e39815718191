// Stand-in for the Zenvovel ad SDK's banner module base (the SDK is not served here).
package com.zenvovel.ads.banner.modules

abstract class BaseBannerModule {
    interface Listener
}
