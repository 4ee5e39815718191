// Stand-in for DivKit internals under the invented package gi (DivKit is not served here): the
// callers only pass or hold these.
package gi

class ViewBinder

class BindingState
