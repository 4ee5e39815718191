// Stand-ins for Kotlin stdlib's Unit, Result.Failure, throwOnFailure and exceptionOrNull under their
// minified names (used by androidx/work/g_2.kt and h_2.kt).
package sm

object x_2 {
    @JvmField val a = Unit
}

class j(@JvmField val exception: Throwable)

object a_2 {
    @JvmStatic fun f(result: Any?) {
        if (result is j) throw result.exception
    }
}

object k_2 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? j)?.exception
}
