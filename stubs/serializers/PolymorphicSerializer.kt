// Stand-in for a polymorphic serializer, filed with DivKit (not served here): its base class.
package serializers

import kotlin.reflect.KClass

class PolymorphicSerializer(@JvmField val baseClass: KClass<*>)
