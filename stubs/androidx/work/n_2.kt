// Stand-in for WorkManager's JobListenableFuture under its minified name (a WorkManager internal): b its
// underlying future, whose h sets the value.
package androidx.work

class n_2(@JvmField val b: Future) {
    fun interface Future { fun h(value: Any?): Boolean }
}
