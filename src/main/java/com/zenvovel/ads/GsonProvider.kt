/*
 * Builds one Gson instance on first use, shared by every getGson caller.
 */
package com.zenvovel.ads

import com.google.gson.Gson
import com.google.gson.GsonBuilder

@get:JvmName("lazyGson") private val gson: Gson by lazy {
    GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .create()
}

internal fun getGson(): Gson = gson
