package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.database.SdkDatabase

internal object DatabaseProvider {

    private var database: SdkDatabase? = null

    fun getDatabase(context: Context): SdkDatabase {
        // The first built instance is kept, so later calls reuse it whatever context they pass.
        return database ?: buildDatabase(context).also {
            database = it
        }
    }

    // Room database builder, configured through its shrunk fields
    private fun buildDatabase(context: Context): SdkDatabase {
        // The third argument, the package name, is passed as a plain string.
        val builder = androidx.media3.session.legacy.d_2.q(
            context,
            SdkDatabase::class.java,
            "com.zenvovel.ads"
        )
        builder.p_3.add(3)
        builder.l = true
        builder.m = true
        return builder.b() as SdkDatabase
    }
}
