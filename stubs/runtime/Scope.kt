// Stand-in for the evaluator DivKit passes to an expression function (invented name; DivKit is not
// served here).
package runtime

open class Scope
