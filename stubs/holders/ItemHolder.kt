// Stand-in for DivKit's view holder under the invented name holders.ItemHolder (DivKit is not served
// here): the callers only pass it on.
package holders

open class ItemHolder
