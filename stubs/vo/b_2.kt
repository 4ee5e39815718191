// Stand-in for kotlin-reflect's ClassId under its minified name (app/flow/TaggedCallback.kt's class finder, which
// only kotlin-reflect would call): g() the package name, h() the relative class name.
package vo

class b_2(private val packageName: Name, private val relativeName: Name) {
    fun g(): Name = packageName

    fun h(): Name = relativeName

    class Name(private val name: String) {
        fun b(): String = name

        fun d(): Boolean = name.isEmpty()

        override fun toString(): String = name
    }
}
