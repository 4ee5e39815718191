// Stand-in for a minified preference store (Firebase In-App Messaging's shape, unknown library) whose
// application app/ui2/MultiTypeHelper.java writes preferences through.
package ka;

public class PreferenceStore {
    public Object application;

    public void checkInitialized() {
        if (application == null) throw new IllegalStateException("Not initialized");
    }
}
