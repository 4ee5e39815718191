/*
 * Wrap ApiClient.get in async inside coroutineScope and return the Deferred; getAllAsync does this
 * for each URL in list order.
 */
package com.zenvovel.ads

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async

internal suspend fun ApiClient.getAsync(url: String) = coroutineScope {
    async { get(url) }
}

internal suspend fun ApiClient.getAllAsync(urls: List<String>) =
    urls.map { getAsync(it) }
