/*
 * Lazily builds one Room database and returns that same instance to every caller.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.database.SdkDatabase

internal object DatabaseProvider {

    @Volatile
    private var database: SdkDatabase? = null

    fun getDatabase(context: Context): SdkDatabase {
        // The volatile read skips the lock once the database exists. The second null check inside
        // the lock keeps two threads that both saw null from building two databases. Only the
        // first caller's context is used.
        return database ?: synchronized(this) {
            database ?: buildDatabase(context).also {
                database = it
            }
        }
    }

    // Room database builder: destructive migration from version 3 and on downgrade
    private fun buildDatabase(context: Context): SdkDatabase {
        val builder = androidx.room.Room.databaseBuilder(
            context,
            SdkDatabase::class.java,
            "com.zenvovel.ads"
        )
        builder.fallbackToDestructiveMigrationFrom(3)
        builder.fallbackToDestructiveMigrationOnDowngrade()
        return builder.build()
    }
}
