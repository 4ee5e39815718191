// Stand-in for RxJava's CompletableObserver (shipped inside Firebase In-App Messaging, not served
// here), under the invented name the code uses.
package ul;

import wl.DisposableHandle;

public interface CompletionObserver {
    void onSubscribe(DisposableHandle handle);

    void onComplete();

    void onError(Throwable error);
}
