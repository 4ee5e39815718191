// Stand-in for a value holder, filed with DivKit (not served here): its value.
package holders

class Holder(@JvmField val value: Any?)
