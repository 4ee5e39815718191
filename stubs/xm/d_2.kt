// Stand-in for Kotlin's Continuation under its minified name (kotlin stdlib internals, used by the
// suspend lambdas androidx/work/g_2.kt and h_2.kt).
package xm

interface d_2 : kotlin.coroutines.Continuation<Any?>
