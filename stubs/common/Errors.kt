// Stand-ins for minified helpers R8 left under invented names in app/dispatch3/MultiTypeHolder.kt's library
// branches: a failed-builder error (Firebase Installations) and a DivKit state detail.
package common

object Errors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

open class StateDetail
