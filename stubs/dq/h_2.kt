// Stand-in for kotlinx.coroutines' DispatchedContinuation under its minified name: f its dispatcher.
package dq

class h_2(@JvmField val f: Any?)
