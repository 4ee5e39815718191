// Stand-in for DivKit's Div model kinds (DivKit is not served here): the subclasses of the
// first-commit ContentNode, each holding its model body. Bodies keep the JSON they were read from;
// containers hold their child nodes, records their fields, tables their rows.
package app.config.parse

import expressions.Expression
import org.json.JSONObject

/** The model of one node: what ContentNode.unwrap() gives. */
open class NodeBody(@JvmField val json: JSONObject = JSONObject()) {
    open fun alignmentHorizontal(): Expression<HorizontalAlignment>? = null
    open fun alignmentVertical(): Expression<VerticalAlignment>? = null
    /** The extensions of the node. */
    open val items: List<Any>? get() = null
    fun contentHash(): Int = json.toString().hashCode()
    fun valueHash(): Int = contentHash()
    fun toJsonObject(): JSONObject = json
}

open class ContainerBody(json: JSONObject = JSONObject(), @JvmField val children: List<ContentNode>? = null) : NodeBody(json) {
    @JvmField var deepContentHash: Int? = null
}

class RecordBody(json: JSONObject, @JvmField val fields: List<RecordField>) : ContainerBody(json)

class TableBody(json: JSONObject, @JvmField val rows: List<TableRow>) : ContainerBody(json)

/** A hashed part of a record field or table row. */
class HashPart(@JvmField val value: Any?) {
    fun hash(): Int = value.hashCode()
    fun hashValue(): Int = hash()
    fun computeHash(): Int = hash()
}

class RecordField(@JvmField val key: HashPart, @JvmField val value: Any, @JvmField val extra: HashPart? = null) {
    @JvmField var hashCache: Int? = null
}

class TableRow(
    @JvmField val value: Any,
    @JvmField val content: ContentNode? = null,
    @JvmField val primary: HashPart? = null,
    @JvmField val secondary: HashPart? = null,
    @JvmField val extras: List<HashPart>? = null,
) {
    @JvmField var hashCache: Int? = null
}

/** A node with its body; body() gives it as the common NodeBody. */
abstract class BodyNode<B : NodeBody>(@JvmField val body: B) : ContentNode() {
    fun body(): NodeBody = body
}

class ObjectNode(body: NodeBody) : BodyNode<NodeBody>(body)
class ArrayNode(body: NodeBody) : BodyNode<NodeBody>(body)
class StringNode(body: NodeBody) : BodyNode<NodeBody>(body)
class NumberNode(body: NodeBody) : BodyNode<NodeBody>(body)
class BooleanNode(body: NodeBody) : BodyNode<NodeBody>(body)
class NullNode(body: NodeBody) : BodyNode<NodeBody>(body)
class RefNode(body: NodeBody) : BodyNode<NodeBody>(body)
class AliasNode(body: NodeBody) : BodyNode<NodeBody>(body)
class LeafNode(body: NodeBody) : BodyNode<NodeBody>(body)
class ListNode(body: ContainerBody) : BodyNode<ContainerBody>(body)
class MapNode(body: ContainerBody) : BodyNode<ContainerBody>(body)
class SetNode(body: ContainerBody) : BodyNode<ContainerBody>(body)
class PairNode(body: ContainerBody) : BodyNode<ContainerBody>(body)
class GroupNode(body: ContainerBody) : BodyNode<ContainerBody>(body)
class RecordNode(body: RecordBody) : BodyNode<RecordBody>(body)
class TableNode(body: TableBody) : BodyNode<TableBody>(body)
