// Stand-in for the Zenvovel ad SDK's IAB TCF purpose and feature ids (the SDK is not served here):
// the consent-string parser asks by them; no consent string is ever stored here.
package com.zenvovel.ads

enum class ConsentPurpose(val id: Int)

enum class ConsentFeature(val id: Int)
