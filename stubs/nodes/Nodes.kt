// Stand-in for graph nodes, input and output, filed with DivKit (not served here): the callers
// only pass them.
package nodes

open class Node
open class InputNode : Node()
open class OutputNode : Node()
