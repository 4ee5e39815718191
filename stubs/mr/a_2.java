// Stand-in for AndroidX webkit's boundary-interface reflection helper under its minified name: c casts a Chromium
// object to a support-library interface through the real public BoundaryInterfaceReflectionUtil; merged
// with DivKit's view error report x (app/dispatch/DispatchLambda.kt), which logs.
package mr;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class a_2 {
    private a_2() {}

    public static Object c(Class<?> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }

    /** Reports an error of a DivKit view (DivKit's error collector, merged here; app/dispatch/DispatchLambda.kt). */
    public static void x(Object view, Throwable error) {
        android.util.Log.w("DivKit", error);
    }
}
