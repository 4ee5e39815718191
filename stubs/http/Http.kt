// Stand-ins for OkHttp's Call, Response and Callback under invented names (app/dispatch3/MultiTypeHolder.kt,
// androidx/work/o_2.kt).
package http

import java.io.IOException

interface CallHandle

open class HttpResponse

interface ResponseCallback {
    fun onFailure(call: CallHandle, e: IOException)
    fun onResponse(call: CallHandle, response: HttpResponse)
}
