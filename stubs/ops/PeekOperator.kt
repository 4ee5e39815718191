// Stand-in for RxJava's MaybePeek/SingleDoOnSuccess operator under an invented name (app/dispatch3/MultiTypeHolder.kt).
package ops

class PeekOperator(@JvmField val consumer: Any?)
