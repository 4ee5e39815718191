// Stand-in for kotlin-reflect's class lookup result under its minified name (app/dispatch/DispatchLambda.kt case 20).
package ka

open class b_2
