// Stand-in for AndroidX Lifecycle's LiveData under its minified name (a branch of app/dispatch3/MultiTypeHolder.kt
// that only WorkManager would call): the data lock a, the pending value f, NOT_SET k and the post runnable j.
package androidx.lifecycle;

public class b0_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object e = k;
    public final Runnable j = () -> {
        synchronized (a) {
            e = f;
            f = k;
        }
    };
}
