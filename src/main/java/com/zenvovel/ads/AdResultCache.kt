/*
 * Pairs an ad result with its ad unit and a creation timestamp.
 */
package com.zenvovel.ads

import java.util.Date

internal data class AdResultCache(
    val adUnitId: String,
    val adResult: AdResult,
    val date: Date = Date()
)
