// Stand-ins for AndroidX collection's SimpleArrayMap and LongSparseArray under invented names
// (app/dispatch3/CallDispatcher.kt kind 4, RecyclerView's view-info store).
package collection

class IndexedMap : LinkedHashMap<Any?, Any?>()

class LongIndexedMap : LinkedHashMap<Long, Any?>()
