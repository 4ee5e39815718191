// Stand-in for Firebase In-App Messaging's display timer callback, under the invented name the code
// uses (the SDK is not served here).
package fiamcommon;

public interface TimerCallback {
    void onFinish();
}
