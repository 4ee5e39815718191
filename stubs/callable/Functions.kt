// Stand-in for Kotlin's function interfaces (kotlin.jvm.functions.Function1/Function2) under the
// minified names the merged lambdas implement.
package callable

interface OneArgFunction : (Any?) -> Any?

interface TwoArgSuspendFunction : (Any?, Any?) -> Any?
