// Stand-in for kotlin-reflect's BinaryClassAnnotationAndConstantLoader under an invented name
// (app/dispatch3/CallDispatcher.kt).
package loader

import names.ClassKey
import reflect.SourceRef
import visitors.ArgumentVisitor

interface AnnotationLoader {
    val module: Any?

    fun isRepeatableContainer(classKey: ClassKey): Boolean

    fun loadAnnotation(classKey: ClassKey, source: SourceRef, result: MutableList<Any?>): ArgumentVisitor?
}
