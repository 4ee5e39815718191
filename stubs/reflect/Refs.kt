// Stand-ins for kotlin-reflect's KClass and KType as kotlinx.serialization's cache sees them (invented names;
// app/dispatch3/MultiTypeHolder.kt kind 19).
package reflect

open class ClassRef(@JvmField val jClass: Class<*>)

interface TypeRef
