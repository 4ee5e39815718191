/*
 * Reports whether a URI can be opened by asking the matching handlers in list order.
 */
package com.zenvovel.ads

import android.content.Context
import android.net.Uri

internal object DeepLinkResolver {

    private val handlers = listOf(
        AppLinkMatcher, StoreLinkMatcher, WebLinkMatcher,
    )

    fun canOpen(context: Context, uri: Uri): Boolean {
        // Schemes listed by UriUtils are not resolved through the handlers
        if (uri.scheme.isNullOrEmpty() || uri.scheme in UriUtils.schemes()) return false
        // The lazy sequence stops at the first true, and a handler that throws counts as no answer
        // rather than a failure.
        return handlers.asSequence()
            .filter { it.matches(uri) }
            .mapNotNull { runCatching {
                it.handle(context, uri)
            }.getOrNull() }
            .any { it }
    }
}
