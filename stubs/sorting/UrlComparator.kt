// Stand-in for Media3 DASH's base-url priority comparator under an invented name (app/dispatch3/CallDispatcher.kt).
package sorting

import streaming.ServiceUrl

class UrlComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as ServiceUrl).priority.compareTo((b as ServiceUrl).priority)
}
