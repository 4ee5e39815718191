// Stand-in for kotlin-reflect's class id of a descriptor under its minified name
// (app/dispatch/DispatchLambda.kt case 19): f gives it for an owner, d names a nested class.
package cp

open class e_2(private val packageName: String) {
    fun d(name: vo.f_2): vo.b_2 = vo.b_2(vo.b_2.Name(packageName), vo.b_2.Name(name.name))

    companion object {
        fun f(owner: Any?): e_2 = e_2("")
    }
}
