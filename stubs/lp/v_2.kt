// Stand-in for kotlin-reflect's simple type under its minified name (app/dispatch/DispatchLambda.kt
// case 22): I() its constructor, whose e() is the classifier.
package lp

interface v_2 {
    fun I(): Constructor

    interface Constructor {
        fun e(): Any?
    }
}
