// Stand-ins for kotlin-reflect's ClassData, ClassDataFinder and the source-element lookup under invented names
// (app/dispatch3/CallDispatcher.kt's class data finder, which only kotlin-reflect would call).
package deserialization

import app.dispatch3.NameTable
import metadata.VersionInfo
import names.ClassKey
import proto.ClassProto
import reflect.SourceRef

class ClassData(
    @JvmField val names: NameTable, @JvmField val proto: ClassProto,
    @JvmField val version: VersionInfo, @JvmField val source: SourceRef,
)

interface ClassDataSource {
    fun findClassData(classKey: ClassKey): ClassData?
}

interface SourceProvider {
    fun invoke(classKey: ClassKey): Any?
}
