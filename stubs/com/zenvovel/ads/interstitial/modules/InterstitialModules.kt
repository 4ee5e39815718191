// Stand-in for the Zenvovel ad SDK's interstitial modules (the SDK is not served here): none
// offers to parse a response (no static canParse), so no module is made.
package com.zenvovel.ads.interstitial.modules

abstract class BaseInterstitialModule {
    interface Listener
}

class PrimaryInterstitialModule : BaseInterstitialModule()
class SecondaryInterstitialModule : BaseInterstitialModule()
class FallbackInterstitialModule : BaseInterstitialModule()
