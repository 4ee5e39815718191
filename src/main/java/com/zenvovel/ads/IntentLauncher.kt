package com.zenvovel.ads

import android.content.Context
import android.content.Intent

/**
 * Starts this intent and returns whether it was launched without any exception.
 */
internal fun Intent.launch(context: Context): Boolean =
    runCatching {
        // startActivity returns Unit, so a non-null result means nothing was thrown.
        context.startActivity(this)
    }.getOrNull() != null
