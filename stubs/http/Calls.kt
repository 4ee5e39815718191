// Stand-ins for Retrofit's OkHttpCall, Callback and a suspended call's continuation under invented
// names (androidx/work/o_2.kt).
package http

class HttpCall(@JvmField val rawCall: okhttp3.Call)

interface HttpCallback {
    fun onFailure(call: HttpCall, t: Throwable)
    fun onResponse(call: HttpCall, response: HttpResponse)
}

fun interface CallContinuation { fun resumeWith(result: Any?) }
