// Stand-in for DivKit's ExpressionSubscriber (DivKit is not served here): collects the
// subscriptions of a view's expressions.
package subscriptions

import java.io.Closeable

open class ExpressionSubscriber {
    private val subscriptions = mutableListOf<Closeable>()

    fun addSubscription(subscription: Closeable) {
        subscriptions += subscription
    }
}
