// Stand-in for the error of a polymorphic serializer, filed with DivKit (not served here): a
// subclass without a registered serializer.
package serialization

import kotlin.reflect.KClass

object PolymorphicErrors {
    @JvmStatic
    fun throwSubtypeNotRegistered(subClassName: String, baseClass: KClass<*>): Nothing =
        throw IllegalArgumentException("Class '$subClassName' has no serializer registered under '${baseClass.simpleName}'")
}
