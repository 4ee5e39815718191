// Stand-in for kotlin-reflect's DescriptorRenderer under an invented name (typerender/TypeRenderer.kt):
// renders types and signatures as text.
package typerender

import signatures.TypeSignature
import types.TypeReference

abstract class TypeFormatter {
    abstract fun formatReference(reference: TypeReference): String
    abstract fun formatSignature(signature: TypeSignature): String
}
