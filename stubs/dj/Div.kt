// Stand-ins for DivKit internals under minified names in dj (DivKit is not served here;
// app/dispatch/DispatchLambda.kt): the view context (its error target view_2, and z renaming a
// variable), an image-result callback, and a type context.
package dj

open class r_2 {
    @JvmField var view_2: Any? = null

    open fun z(oldName: String, newName: String) {}
}

open class w_2 {
    open fun invoke(result: Any?) {}
}

open class l_2(@JvmField val e: Any?)
