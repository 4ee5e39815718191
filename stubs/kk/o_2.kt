// Stand-in for a stored settings record (library internal, minified name): a name and 17 values.
package kk

class o_2(
    @JvmField val a: String, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?,
    @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?,
    @JvmField val q: Any?, @JvmField val r: Any?
)
