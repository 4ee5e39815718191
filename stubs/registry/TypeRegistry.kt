// Stand-in for a dependency registry under an invented name (unknown library;
// gallery/util/GalleryLayoutUtils.kt): a registered type names the type that provides it.
package registry

open class TypeRegistry {
    @JvmField val providers = HashMap<Class<*>, Class<*>>()

    fun register(type: Class<*>): Registration = Registration(type)

    inner class Registration(private val type: Class<*>) {
        fun provides(provided: Class<*>) { providers[type] = provided }
    }
}
