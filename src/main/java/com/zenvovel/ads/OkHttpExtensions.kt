package com.zenvovel.ads

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

// Executes the request and passes the response body to the block, returning null on any failure.
internal suspend fun <T> OkHttpClient.fetch(
    request: Request,
    block: ((ResponseBody) -> T)? = null
): T? = catch {
    // Without a block the result is always null, even on success.
    newCall(request).awaitResponse()
        ?.body
        ?.let { body -> body.use { block?.invoke(it) } }
}
