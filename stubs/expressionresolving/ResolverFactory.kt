// Stand-in for DivKit's expression resolver factory (DivKit is not served here): the callers only
// pass it.
package expressionresolving

class ResolverFactory
