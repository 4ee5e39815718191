// Stand-in for RxJava's Scheduler (RxJava ships inside Firebase In-App Messaging, not served here),
// under the invented name the code uses; the code only passes it on.
package dm;

public abstract class SubscriptionScheduler {
}
