// Stand-in for Glide's Key under an invented name (Glide is not served here; app/dispatch3/MultiTypeHolder.kt).
package keys

interface ResourceKey
