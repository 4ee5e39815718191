// Stand-in for a kotlin-reflect type signature under an invented name (typerender/TypeRenderer.kt).
package signatures

interface TypeSignature
