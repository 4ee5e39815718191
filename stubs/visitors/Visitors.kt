// Stand-ins for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor and AnnotationArrayArgumentVisitor
// under invented names (app/dispatch3/CallDispatcher.kt).
package visitors

import constants.ClassLiteral
import names.ClassKey
import names.SimpleName

interface ArgumentVisitor

interface ArrayArgumentVisitor {
    fun visitValue(value: Any?)
    fun visitEnum(classKey: ClassKey, name: SimpleName)
    fun visitClassLiteral(literal: ClassLiteral)
    fun visitAnnotation(classKey: ClassKey): ArgumentVisitor
    fun visitEnd()
}
