package com.zenvovel.ads

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationCallback(private val continuation: yp.j<rq.j0_2>) : rq.j {
    override fun onFailure(call: rq.i_2, e: IOException) {
        // A continuation that is already cancelled is not resumed, so the failure is dropped.
        if (continuation.isCancelled) return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: rq.i_2, response: rq.j0_2) {
        continuation.resume(response)
    }
}
