// Stand-in for DivKit's ExpressionResolver under the invented name expressions.Resolver (DivKit is
// not served here): the same resolver as expressions.ExpressionResolver.
package expressions

open class Resolver : ExpressionResolver()
