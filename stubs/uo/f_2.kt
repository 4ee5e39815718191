// Stand-in for kotlin-reflect's JvmMetadataVersion under its minified name (app/flow/TaggedCallback.kt; g the
// current one, app/dispatch/DispatchLambda.kt).
package uo

class f_2 {
    companion object { @JvmField val g = f_2() }
}
