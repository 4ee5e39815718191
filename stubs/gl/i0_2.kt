// Stand-in for a DivKit node under the minified name gl.i0_2 (DivKit is not served here;
// app/dispatch/DispatchLambda.kt case 2): c its div, whose y is an expression.
package gl

import expressions.Expression

class i0_2(@JvmField val c: Div) : app.config.parse.m0 {
    class Div(@JvmField val y: Expression<*>)
}
