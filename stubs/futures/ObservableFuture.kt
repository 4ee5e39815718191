// Stand-ins for Guava's ListenableFuture and FutureCallback (invented names) used by androidx/work/o_2.kt.
package futures

fun interface ObservableFuture { fun get(): Any? }

interface FutureListener {
    fun onSuccess(value: Any?)
    fun onFailure(error: Throwable?)
}
