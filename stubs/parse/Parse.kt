// Stand-ins for a minified text-parser's function, position locator and source (invented names) used by
// app/dispatch3/MultiTypeHolder.kt's Mapper branch.
package parse

interface Mapper {
    fun apply(o: Any?): Any
}

interface Locator {
    fun locate(source: TextSource): Int
}

interface TextSource {
    fun hasMatchAt(position: Int): Boolean
    fun valueAt(position: Int): Int
}
