// Stand-in for OkHttp's Util under an invented name (app/dispatch3/CallDispatcher.kt): the client name of thread names.
package httputil

object HttpUtils {
    @JvmField val clientName = "OkHttp"
}
