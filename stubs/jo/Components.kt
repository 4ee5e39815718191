// Stand-ins for kotlin-reflect's Java resolver components under minified names in jo
// (app/dispatch/DispatchLambda.kt cases 19 and 20): the components (a storage, b and c class
// finders, d the deserialization resolver, x the synthetic class generator), a finder with its
// class loader, and the resolver.
package jo

open class a_2(
    @JvmField val a: Any?,
    @JvmField val b: ClassFinder,
    @JvmField val c: ClassFinder,
    @JvmField val d: Resolver,
    @JvmField val x: Any?,
)

open class ClassFinder(@JvmField val c: Any?) {
    open fun r(classId: vo.b_2, version: uo.f_2?): ll.l1_2? = null
}

open class Resolver {
    open fun c(): Components = Components()

    open fun g(kotlinClass: bo.b_2): Any? = null

    open class Components {
        @JvmField val c: Any? = null
        @JvmField val t: Deserializer = Deserializer()
    }

    open class Deserializer {
        open fun a(classId: Any?, data: Any?): Any? = null
    }
}
