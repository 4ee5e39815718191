// Stand-in for the Zenvovel ad SDK's UserGender (the SDK is not served here): none is reported.
package com.zenvovel.ads.user

enum class UserGender
