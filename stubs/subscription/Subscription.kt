// Stand-in for reactive-streams' Subscription under an invented name (app/dispatch3/MultiTypeHolder.kt).
package subscription

interface Subscription {
    fun request(n: Long)
    fun cancel()
}
