// Stand-in for DivKit's binding context under the invented name ui.ItemContext (DivKit is not served
// here): the callers only pass it on.
package ui

open class ItemContext
