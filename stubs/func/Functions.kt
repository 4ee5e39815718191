// Stand-ins for Kotlin's Function1 and Function2 under invented names (app/dispatch3/MultiTypeHolder.kt).
package func

interface UnaryFunction {
    fun invoke(value: Any?): Any?
}

interface BinaryFunction {
    fun invoke(first: Any?, second: Any?): Any?
}
