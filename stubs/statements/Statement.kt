// Stand-in for DivKit's database statement (DivKit is not served here).
package statements

fun interface Statement {
    fun execute()
}
