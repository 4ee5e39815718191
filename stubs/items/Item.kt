// Stand-in for an item type, filed with DivKit (not served here): the callers only cast to it.
package items

open class Item
