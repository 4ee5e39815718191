// Stand-in for kotlin-reflect's ProtoBuf.Class under an invented name (app/dispatch3/CallDispatcher.kt).
package proto

open class ClassProto
