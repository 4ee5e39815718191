// Stand-in for DivKit's variable controller (DivKit is not served here): the callers only pass it.
package variables

class VariableController
