// Stand-in for RxJava's DisposableHelper (shipped inside Firebase In-App Messaging, not served
// here), under the invented name the code uses: keeps the first handle set on an observer.
package zl;

import java.util.concurrent.atomic.AtomicReference;

import wl.DisposableHandle;

public final class HandleUtil {
    private HandleUtil() {
    }

    public static boolean setOnce(AtomicReference<DisposableHandle> field, DisposableHandle handle) {
        return field.compareAndSet(null, handle);
    }
}
