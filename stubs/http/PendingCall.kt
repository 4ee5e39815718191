// Stand-in for OkHttp's RealCall.AsyncCall under an invented name (app/dispatch3/CallDispatcher.kt, OkHttp's
// dispatcher): the host's call count, the call with its client's dispatcher, and the callback.
package http

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

abstract class PendingCall(@JvmField val call: ClientCall, @JvmField val responseCallback: ResponseCallback) : Runnable {
    @JvmField val hostCalls = AtomicInteger()

    abstract class ClientCall(@JvmField val client: Client) : CallHandle {
        abstract fun noMoreExchanges(e: IOException?): IOException?
    }

    class Client(@JvmField val dispatcher: Dispatcher)

    interface Dispatcher {
        fun finished(call: PendingCall)
    }
}
