// Stand-in for a reactive-streams Subscriber as Firebase In-App Messaging uses it (not served here),
// under the invented name the code uses: the success and error signals.
// (onSubscribe(subscription.Subscription) joins once that type exists in the build.)
package rx

interface ResultObserver {
    fun onSuccess(value: Any?)

    fun onError(e: Throwable)
}
