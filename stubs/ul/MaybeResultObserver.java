// Stand-in for RxJava's MaybeObserver (shipped inside Firebase In-App Messaging, not served here),
// under the invented name the code uses.
package ul;

import wl.DisposableHandle;

public interface MaybeResultObserver {
    void onSubscribe(DisposableHandle handle);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
