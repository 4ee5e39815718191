// Stand-in for the Zenvovel ad SDK's stored consent (the SDK is not served here).
package com.zenvovel.ads.consent.models

class ConsentData(val iabString: String?)
