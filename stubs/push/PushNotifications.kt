// Stand-in for the app's OneSignal push client (push.*; OneSignal is not served here): the client
// accepts its initialisation and the notification-permission request and sends nothing; the
// permission request answers "not granted" at once.
package push

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class PushNotifications : NotificationClient {
    override val notifications = Notifications()

    fun initWithContext(context: Context, appId: String) {}

    companion object {
        @JvmField
        val instance: Lazy<PushNotifications> = lazy { PushNotifications() }
    }
}

object PushService {
    @JvmField
    val instance: Lazy<Any> = PushNotifications.instance
}

interface NotificationClient {
    val notifications: Notifications
}

class Notifications {
    @Suppress("RedundantSuspendModifier")
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false
}

/** Receives the answer of a permission request made from Java; nothing follows from it. */
class PermissionCallback : Continuation<Boolean> {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Boolean>) {}
}
