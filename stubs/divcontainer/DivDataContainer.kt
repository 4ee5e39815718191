// Stand-in for DivKit's data container (DivKit is not served here): the callers only pass it.
package divcontainer

class DivDataContainer
