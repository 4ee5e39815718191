// Stand-in for a reactive-streams Subscriber as Firebase In-App Messaging uses it (not served here),
// under the invented name the code uses: the success and error signals.
package rx

interface ResultObserver {
    fun onSubscribe(subscription: subscription.Subscription)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable)
}
