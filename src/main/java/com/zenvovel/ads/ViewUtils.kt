package com.zenvovel.ads

import android.view.View
import android.view.ViewGroup

/**
 * Detaches the view from a ViewGroup parent; otherwise it does nothing and returns null.
 */
internal fun View.removeFromParent() =
    (parent as? ViewGroup)?.removeView(this)
