// Stand-ins for Retrofit's Callback, Call, Response and the fatal-error check under invented names
// (app/dispatch3/MultiTypeHolder.kt, OkHttp callback branch that only Retrofit would build).
package calls

import http.HttpResponse

interface CallListener {
    fun onFailure(call: ServiceCall, t: Throwable)
    fun onResponse(call: ServiceCall, response: ParsedResponse)
}

interface ServiceCall {
    fun parseResponse(response: HttpResponse): ParsedResponse
}

class ParsedResponse(@JvmField val body: Any?)

object CallUtils {
    @JvmStatic fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
