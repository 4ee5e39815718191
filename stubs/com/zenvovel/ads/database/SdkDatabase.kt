// Stand-in for the Zenvovel ad SDK's Room database (the SDK is not served here): a Room database
// with no tables of its own, as the SDK's database provider builds it.
package com.zenvovel.ads.database

abstract class SdkDatabase : androidx.room.RoomDatabase()
