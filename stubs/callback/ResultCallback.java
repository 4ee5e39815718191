// Stand-in for an initialisation callback (unknown SDK, minified) that app/ui/TaskRunnable.java notifies.
package callback;

public interface ResultCallback {
    void onInitialized();
    void onFailed();
}
