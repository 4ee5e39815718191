// Stand-ins for kotlin-reflect's binary class internals under minified names in bo
// (app/dispatch/DispatchLambda.kt cases 19 and 20): a reflected Kotlin class (a the class, b its
// header with the kind c) and the source element of a Java class.
package bo

class b_2(@JvmField val a: Any?, @JvmField val b: Header) {
    class Header(@JvmField val c: Any?)
}

class f_2(@JvmField val javaClass: Any?)
