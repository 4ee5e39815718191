// Stand-ins for AppCompat's ActivityRecreator and its lifecycle-check callbacks (invented names):
// ActivityThread's performStopActivity methods found by reflection, the one
// with a reason null when absent.
package recreate

import android.app.Application
import java.lang.reflect.Method

abstract class RecreationCallbacks : Application.ActivityLifecycleCallbacks {
    @JvmField var token: Any? = null
}

object Recreator {
    private val thread: Class<*>? = try { Class.forName("android.app.ActivityThread") } catch (e: Throwable) { null }

    private fun find(vararg types: Class<*>): Method? = try {
        thread?.getDeclaredMethod("performStopActivity", *types)?.apply { isAccessible = true }
    } catch (e: Throwable) { null }

    @JvmField val performStopWithReason: Method? = find(android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)
    val performStop: Method get() = find(android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)!!
}
