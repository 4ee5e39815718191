// Stand-ins for kotlinx.serialization's parametrized serializer cache (ClassValue cache, its slot and bucket,
// KTypeWrapper) under invented names (app/dispatch3/MultiTypeHolder.kt kind 19).
package serialcache

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import reflect.ClassRef
import reflect.TypeRef

interface ParametrizedCache {
    fun getSerializer(kClass: ClassRef, types: ArrayList<*>): Any?
    fun isSupported(): Boolean
}

class ClassCache {
    private val slots = ConcurrentHashMap<Class<*>, CacheSlot>()

    /**
     * Unlike kotlinx.serialization's ClassValue, this map holds every class key strongly while the
     * cache lives.
     */
    fun get(type: Class<*>): Any? = slots.getOrPut(type) { CacheSlot() }
}

class SlotFactory(@JvmField val kind: Int) {
    fun create(): Any = TypeBucket()
}

class CacheSlot {
    @Volatile @JvmField var reference = SoftReference<Any?>(null)

    @Synchronized fun getOrCreate(factory: SlotFactory): Any =
        reference.get() ?: factory.create().also { reference = SoftReference(it) }
}

class TypeBucket {
    @JvmField val serializers = ConcurrentHashMap<Any, Any>()
}

data class TypeKey(val type: TypeRef)
