// Stand-ins for kotlin-reflect's annotation argument constants (ConstantValue and its kinds, the factory and class
// literals) under invented names (app/dispatch3/CallDispatcher.kt's annotation visitors, which only kotlin-reflect
// would call).
package constants

import descriptors.ModuleData
import names.ClassKey
import names.SimpleName

open class Constant(@JvmField val value: Any?)

class ErrorConstant(message: String) : Constant(message)

class AnnotationConstant(value: Any?) : Constant(value)

class EnumConstant(classKey: ClassKey, name: SimpleName) : Constant(classKey to name)

class TypedArrayConstant(list: List<*>, @JvmField val type: Any?) : Constant(list)

class ClassLiteral

class NormalClassLiteral(@JvmField val literal: ClassLiteral)

class ClassLiteralConstant(literal: NormalClassLiteral) : Constant(literal)

object ConstantFactory {
    @JvmStatic fun create(value: Any?, module: ModuleData): Constant? =
        if (value is String || value is Number || value is Boolean || value is Char) Constant(value) else null
}
