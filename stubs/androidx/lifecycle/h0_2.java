// Stand-in type for the cast in app/ui/OpenActivityRunnable.java's branch for ProcessLifecycleOwner's
// delayed pause/stop runnable (the real class keeps these members private): counters, flags, registry.
package androidx.lifecycle;

public class h0_2 {
    public int b;
    public int c;
    public boolean d;
    public boolean f;
    public LifecycleRegistry h;
}
