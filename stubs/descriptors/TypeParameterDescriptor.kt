// Stand-in for kotlin-reflect's TypeParameterDescriptor under an invented name
// (androidx/media3/session/legacy/ViewUtils.kt): its variance (1 invariant, 2 in, 3 out).
package descriptors

interface TypeParameterDescriptor {
    fun variance(): Int
}
