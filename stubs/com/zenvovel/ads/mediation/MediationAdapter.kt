// Stand-in for the Zenvovel ad SDK's mediation adapter contract (the SDK is not served here); no
// adapter class is present, so none is loaded.
package com.zenvovel.ads.mediation

import android.content.Context
import com.zenvovel.ads.models.Extras

interface MediationAdapter {
    val id: String
    val version: String
    val networkVersion: String
    suspend fun getBidToken(context: Context): String?
    suspend fun initialize(context: Context, extras: Extras)
}
