// Stand-in for kotlin-reflect's found Kotlin class result under its minified name (app/dispatch/DispatchLambda.kt case 20).
package ll

class l1_2(@JvmField val c: Any?, @JvmField val kind: Int)
