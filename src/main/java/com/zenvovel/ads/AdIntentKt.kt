/*
 * Builds an Intent for the receiver class that carries an ad response and its identifier.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KClass

internal fun KClass<*>.createIntent(
    context: Context,
    response: AdResponse,
    identifier: Long,
    extras: Bundle?
): Intent = Intent(context, java).also {
    // Caller extras go in first, so the two puts below overwrite any keys with the same names.
    extras?.let { extras -> it.putExtras(extras) }
    it.putExtra("adResponse", response)
    it.putExtra("identifier", identifier)
}
