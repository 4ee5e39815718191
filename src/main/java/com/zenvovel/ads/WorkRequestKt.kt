/*
 * Adds an extension that sets field a to 2 on the receiver and returns that same receiver, so
 * calls can be chained.
 */
package com.zenvovel.ads

internal fun androidx.work.d_2.setLinearBackoff() = apply {
    a = 2
}
