// Stand-in for the state of a combining operator, filed with DivKit (not served here): its
// combiner function.
package combining

class CombineState(@JvmField val combiner: Any?)
