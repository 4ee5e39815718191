// Stand-in for DivKit's Color value under the invented name colormodel.ArgbColor (DivKit is not
// served here): a colour as one ARGB int, written as "#AARRGGBB".
package colormodel

data class ArgbColor(@JvmField val argb: Int) {
    override fun toString(): String = "#%08X".format(argb)
}
