// Stand-in for a DivKit holder under the minified name vk.c_2 (DivKit is not served here;
// app/dispatch/DispatchLambda.kt case 7): e() gives an item whose b() lists its values.
package vk

open class c_2 {
    open fun e(): Item = Item()

    open class Item {
        open fun b(): Collection<Any?> = emptyList()
    }
}
