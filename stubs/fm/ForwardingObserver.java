// Stand-in for an RxJava operator's observer (shipped inside Firebase In-App Messaging, not served
// here), under the invented name the code uses: holds its upstream handle and passes events down.
package fm;

import java.util.concurrent.atomic.AtomicReference;

import wl.DisposableHandle;

public class ForwardingObserver extends AtomicReference<DisposableHandle> {
    public final Object downstream;

    public ForwardingObserver(Object downstream) {
        this.downstream = downstream;
    }
}
