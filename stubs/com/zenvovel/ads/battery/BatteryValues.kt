// Stand-in for the Zenvovel ad SDK's battery values (the SDK is not served here): no raw value is
// mapped to one, so the SDK reports none.
package com.zenvovel.ads.battery

enum class BatteryPlugged {
    ;
    companion object { fun fromValue(value: Int): BatteryPlugged? = null }
}

enum class BatteryHealth {
    ;
    companion object { fun fromValue(value: Int): BatteryHealth? = null }
}

enum class BatteryStatus {
    ;
    companion object { fun fromValue(value: Int): BatteryStatus? = null }
}
