// Stand-in for DivKit's ExpressionResolver under the invented name vk.ValueResolver (DivKit is not
// served here): the same resolver as expressions.ExpressionResolver.
package vk

import expressions.ExpressionResolver

open class ValueResolver : ExpressionResolver()
