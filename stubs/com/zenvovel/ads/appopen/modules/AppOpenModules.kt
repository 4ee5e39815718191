// Stand-in for the Zenvovel ad SDK's app-open modules (the SDK is not served here): none offers
// to parse a response (no static canParse), so no module is made.
package com.zenvovel.ads.appopen.modules

abstract class BaseAppOpenModule {
    interface Listener
}

class PrimaryAppOpenModule : BaseAppOpenModule()
class SecondaryAppOpenModule : BaseAppOpenModule()
class TertiaryAppOpenModule : BaseAppOpenModule()
