// Stand-in for AndroidX core's HandlerCompat API 28 helper (invented name): an asynchronous handler.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
