// Stand-in for DivKit's database statement executor (DivKit is not served here): runs statements
// and collects their errors.
package database

import statements.Statement

open class StatementExecutor {
    class Result(@JvmField val errors: ArrayList<Any?>)

    open fun execute(mode: Int, vararg statements: Statement): Result {
        val errors = ArrayList<Any?>()
        for (statement in statements) {
            try {
                statement.execute()
            } catch (e: Exception) {
                errors += e
            }
        }
        return Result(errors)
    }
}
