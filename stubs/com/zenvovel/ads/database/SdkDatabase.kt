// Stand-in for the Zenvovel ad SDK's Room database (the SDK is not served here; Room is not on the
// class path): only its type is named by the SDK's database provider.
package com.zenvovel.ads.database

abstract class SdkDatabase
