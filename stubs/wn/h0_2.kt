// Stand-in for kotlin-reflect's source element constants under a minified name (app/dispatch/DispatchLambda.kt case 17).
package wn

class h0_2 {
    companion object { @JvmField val F8 = h0_2() }
}
