package com.zenvovel.ads

import java.io.IOException
import kotlin.coroutines.resumeWithException

/**
 * Bridges an asynchronous OkHttp call into a cancellable coroutine, resuming it with either the
 * response or the failure.
 */
internal class ContinuationCallback(private val continuation: kotlinx.coroutines.CancellableContinuation<okhttp3.Response>) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        if (continuation.isCancelled) return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // If cancellation wins the race with this resume, the handler closes the response so its
        // body is not leaked.
        continuation.resume(response) { _: Throwable -> response.close() }
    }
}
