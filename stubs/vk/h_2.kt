// Stand-in for DivKit's ExpressionResolver under the minified name vk.h_2 (DivKit is not served
// here): the same resolver as expressions.ExpressionResolver.
package vk

import expressions.ExpressionResolver

open class h_2 : ExpressionResolver()
