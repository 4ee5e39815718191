// Stand-in for a load gate (invented name): whether loads may complete, read under its lock.
package sync;

public final class LoadGate {
    public static final Object lock = new Object();
    public static boolean open = true;
}
