// Stand-in for the Zenvovel ad SDK's IdentifierProvider base (the SDK is not served here): one
// source of an advertising identifier.
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.identifier.Identifier

internal abstract class IdentifierProvider {
    abstract suspend fun fetch(context: Context): Identifier?
}
