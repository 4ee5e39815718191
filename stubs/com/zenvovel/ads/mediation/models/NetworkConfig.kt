// Stand-in for the Zenvovel ad SDK's mediated-network configuration (the SDK is not served here).
package com.zenvovel.ads.mediation.models

import com.zenvovel.ads.models.Extras

class NetworkConfig(val name: String, val extras: Extras?)
