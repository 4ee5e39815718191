package app.config.parse

import org.json.JSONException
import org.json.JSONObject
import uk.JsonSerializable

/**
 * Base class for all content nodes.
 *
 * Caches both a shallow hash (the node's own body only) and a deep hash
 * (recursive over the body's children).
 */
public abstract class ContentNode : JsonSerializable {

    // Cached result of shallowHash().
    @JvmField
    var hashCodeCache: Int? = null

    /**
     * Fully recursive hash. Container bodies cache their own deep hash,
     * including their children, so each level is computed only once.
     */
    fun deepHash(): Int {
        // Once set, the cached value is returned as is, so changes made to the body or its
        // children after the first call don't show in later results.
        deepHashCache?.let { return it }
        // Adding the class hash keeps two node types whose bodies hash equal from colliding.
        var total = this::class.hashCode()  // discriminator: distinguishes node types

        // Children are combined with sumOf, so order doesn't matter: child hashes 3 and 5 give 8
        // either way. Null children add 0, so a null list and an empty list hash the same. Int
        // sums wrap on overflow without error. Any subclass not listed here throws instead of
        // hashing.
        total += when (this) {
            // Identical for shallow and deep
            is ObjectNode  -> body.contentHash()
            is ArrayNode   -> body.contentHash()
            is StringNode  -> body.contentHash()
            is NumberNode  -> body.contentHash()
            // Containers — the body caches its own hash plus its children's hashes
            is ListNode -> body.deepContentHash
                ?: (body.contentHash() + (body.children?.sumOf { it.deepHash() } ?: 0)).also { body.deepContentHash = it }
            is MapNode -> body.deepContentHash
                ?: (body.contentHash() + (body.children?.sumOf { it.deepHash() } ?: 0)).also { body.deepContentHash = it }
            is SetNode -> body.deepContentHash
                ?: (body.contentHash() + (body.children?.sumOf { it.deepHash() } ?: 0)).also { body.deepContentHash = it }
            is PairNode -> body.deepContentHash
                ?: (body.contentHash() + (body.children?.sumOf { it.deepHash() } ?: 0)).also { body.deepContentHash = it }
            is RecordNode -> body.deepContentHash
                ?: (body.contentHash() + body.fields.sumOf { field ->
                    field.hashCache ?: (RecordField::class.hashCode() + field.key.hash() + field.value.hashCode() +
                        (field.extra?.hashValue() ?: 0)).also { field.hashCache = it }
                }).also { body.deepContentHash = it }
            is TableNode -> body.deepContentHash
                ?: (body.contentHash() + body.rows.sumOf { row ->
                    row.hashCache ?: (TableRow::class.hashCode() + (row.primary?.computeHash() ?: 0) +
                        (row.secondary?.computeHash() ?: 0) + (row.content?.deepHash() ?: 0) + row.value.hashCode() +
                        (row.extras?.sumOf { it.hashValue() } ?: 0)).also { row.hashCache = it }
                }).also { body.deepContentHash = it }
            is GroupNode -> body.deepContentHash
                ?: (body.contentHash() + (body.children?.sumOf { it.deepHash() } ?: 0)).also { body.deepContentHash = it }
            // Same value in shallow and deep
            is BooleanNode -> body.contentHash()
            is NullNode    -> body.contentHash()
            is RefNode     -> body.contentHash()
            is AliasNode   -> body.valueHash()
            is LeafNode    -> body.valueHash()
            else           -> throw NoWhenBranchMatchedException()
        }

        // Kept apart from hashCodeCache, so holding a deep hash never changes what shallowHash()
        // returns, and the reverse.
        deepHashCache = total
        return total
    }

    // Cached result of deepHash().
    @JvmField
    var deepHashCache: Int? = null

    /**
     * Shallow hash — the node's class hash plus its body's own hash, without children.
     */
    fun shallowHash(): Int {
        // As with deepHash(), the first result is reused for the life of the node.
        hashCodeCache?.let { return it }
        var total = this::class.hashCode()

        // Containers use only their own content hash here, so two containers with equal bodies but
        // different children give the same shallow hash.
        total += when (this) {
            // Identical for shallow and deep
            is ObjectNode  -> body.contentHash()
            is ArrayNode   -> body.contentHash()
            is StringNode  -> body.contentHash()
            is NumberNode  -> body.contentHash()
            // Containers — shallow uses the content hash (does not recurse into children)
            is ListNode -> body.contentHash()
            is MapNode  -> body.contentHash()
            is SetNode  -> body.contentHash()
            is PairNode -> body.contentHash()
            is RecordNode -> body.contentHash()
            is TableNode  -> body.contentHash()
            is GroupNode  -> body.contentHash()
            // Same value in shallow and deep
            is BooleanNode -> body.contentHash()
            is NullNode    -> body.contentHash()
            is RefNode     -> body.contentHash()
            is AliasNode -> body.valueHash()
            is LeafNode  -> body.valueHash()
            else         -> throw NoWhenBranchMatchedException()
        }

        hashCodeCache = total
        return total
    }

    /**
     * Every subclass is listed here, in toJson() and in both hash methods, so a new subclass needs
     * a branch in each or it throws.
     */
    fun unwrap(): NodeBody = when (this) {
        is ObjectNode   -> body
        is ArrayNode    -> body
        is StringNode   -> body
        is NumberNode   -> body
        is ListNode     -> body
        is MapNode      -> body
        is SetNode      -> body
        is PairNode     -> body
        is RecordNode   -> body
        is TableNode    -> body
        is GroupNode    -> body
        is BooleanNode  -> body
        is NullNode     -> body
        is RefNode      -> body
        is AliasNode -> body
        is LeafNode  -> body
        else              -> throw NoWhenBranchMatchedException()
    }

    /**
     * Serializes the node's body to JSON.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject = when (this) {
        is ObjectNode   -> { body.toJsonObject() }
        is ArrayNode    -> { body.toJsonObject() }
        is StringNode   -> { body.toJsonObject() }
        is NumberNode   -> { body.toJsonObject() }
        is ListNode     -> { body.toJsonObject() }
        is MapNode      -> { body.toJsonObject() }
        is SetNode      -> { body.toJsonObject() }
        is PairNode     -> { body.toJsonObject() }
        is RecordNode   -> { body.toJsonObject() }
        is TableNode    -> { body.toJsonObject() }
        is GroupNode    -> { body.toJsonObject() }
        is BooleanNode  -> { body.toJsonObject() }
        is NullNode     -> { body.toJsonObject() }
        is RefNode      -> { body.toJsonObject() }
        is AliasNode -> { body.toJsonObject() }
        is LeafNode  -> { body.toJsonObject() }
        else              -> throw NoWhenBranchMatchedException()
    }
}
