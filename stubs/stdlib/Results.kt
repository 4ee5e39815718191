// Stand-ins for Kotlin stdlib's Result.Failure, Result.failure and Unit under invented names (used by
// androidx/work/o_2.kt).
package stdlib

class ResultFailure(@JvmField val exception: Throwable)

object ResultFactory {
    @JvmStatic fun failure(e: Throwable): Any = ResultFailure(e)
}

object UnitValue {
    @JvmField val instance = Unit
}
