/*
 * Obtains styled attributes only when an AttributeSet is present, otherwise returns null.
 */
package com.zenvovel.ads

import android.content.Context
import android.util.AttributeSet

internal fun AttributeSet?.obtainStyledAttributes(context: Context, attrs: IntArray) =
    this?.let { context.obtainStyledAttributes(it, attrs) }
