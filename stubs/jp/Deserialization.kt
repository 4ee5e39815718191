// Stand-ins for kotlin-reflect's deserialization internals under minified names in jp
// (app/dispatch/DispatchLambda.kt case 17): a deserialized class (n its context) and lazy annotations.
package jp

open class j(@JvmField val n: hp.i_2)

class a_2(@JvmField val storage: Any?, @JvmField val compute: Any?)
