// Stand-in for RxJava's Disposable (shipped inside Firebase In-App Messaging, not served here),
// under the invented name the code uses; the code only passes it on.
package wl;

public interface DisposableHandle {
}
