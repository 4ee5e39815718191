// Stand-ins for kotlin-reflect's built-ins helpers under minified names in tn
// (app/dispatch/DispatchLambda.kt case 22): q gives a classifier's built-in name, and t names the
// Target annotation.
package tn

object i_2 {
    fun q(classifier: Any?): Any? = null
}

object n_2 {
    @JvmField val t: Any? = null
}
