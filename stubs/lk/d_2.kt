// Stand-in for a settings store holder (library internal, minified name) used by androidx/work/g_2.kt:
// a its store, b the defaults, c its cache.
package lk

class d_2(@JvmField val a: Any?, @JvmField val b: kk.o_2) {
    companion object {
        @JvmField val c = HashMap<String, Any?>()
    }
}
