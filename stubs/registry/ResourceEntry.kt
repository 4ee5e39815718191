// Stand-in for Glide's ResourceDecoderRegistry.Entry under an invented name (Glide is not served here;
// app/dispatch3/MultiTypeHolder.kt kind 16).
package registry

class ResourceEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
