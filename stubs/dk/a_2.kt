// Stand-in for a log level holder (library internal, minified name).
package dk

object a_2 {
    @JvmField val a = 0
}
