// Stand-in for DivKit's tooltip model (DivKit is not served here): its id.
package model

class PopupModel(@JvmField val id: String)
