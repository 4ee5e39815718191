// Stand-in for a minified holder of a lock object (unknown library) used by app/ui/DownloadHandlerCallback.java.
package sync;

public class LockHolder {
    public final Object lock = new Object();
}
