// Stand-ins for kotlin-reflect's descriptor internals under minified names in zn
// (app/dispatch/DispatchLambda.kt cases 17 to 19): a descriptor with its name, a factory of class
// descriptors (o0), and a class descriptor.
package zn

interface k0_2 {
    fun getName(): Any?
}

open class q_2 {
    companion object {
        fun o0(storage: Any?, owner: Any?, name: Any?, info: Any?, annotations: Any?, source: Any?): Any? = null
    }
}

open class y_2
