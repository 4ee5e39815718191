// Stand-in for DivKit's text input view (DivKit is not served here): the callers only check for it.
package widgets

interface InputView
