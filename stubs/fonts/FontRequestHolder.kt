// Stand-in for AndroidX core's font request holder (invented name): the callback a font goes to.
package fonts

class FontRequestHolder(@JvmField val callback: Any?)
