/*
 * Lets any value be turned into a JSON string through JsonConverter.
 */
package com.zenvovel.ads

internal fun Any.toJson(): String =
    JsonConverter.toJson(this)
