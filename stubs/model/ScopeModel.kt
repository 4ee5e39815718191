// Stand-in for a minified DivKit scope model (DivKit is not served here): a scope whose members
// map sits behind a lazy delegate, as ValueHolder's kind 0 prints it.
package model

class ScopeModel(members: () -> Map<String, Any?>) {
    @JvmField val membersDelegate: Lazy<Map<String, Any?>> = lazy(members)

    companion object {
        @JvmField val delegatedProperties: Array<Any?> = arrayOfNulls(1)
    }
}
