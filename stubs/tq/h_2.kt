// Stand-in for a minified OkHttp-style connection owner that a lock is taken on (app/dispatch/DispatchLambda.kt case 26).
package tq

open class h_2
