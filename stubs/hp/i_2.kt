// Stand-in for kotlin-reflect's deserialization context under its minified name (app/dispatch/DispatchLambda.kt case 17):
// a holds its components, whose own a is the storage.
package hp

class i_2(@JvmField val a: Any?)
