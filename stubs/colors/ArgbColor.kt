// Stand-in for DivKit's Color value (DivKit is not served here): a colour as one ARGB int.
package colors

data class ArgbColor(@JvmField val value: Int)
