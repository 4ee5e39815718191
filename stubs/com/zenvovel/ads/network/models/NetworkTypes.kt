// Stand-in for the Zenvovel ad SDK's network kinds (the SDK is not served here): none is reported.
package com.zenvovel.ads.network.models

enum class NetworkType

enum class CellNetworkType
