// Stand-in for the Zenvovel ad SDK's event and adapter extras (the SDK is not served here).
package com.zenvovel.ads.models

class Extras
