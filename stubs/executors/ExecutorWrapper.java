// Stand-in for a minified executor wrapper (unknown library) that com/zenvovel/ads/SdkApiHelper.java
// shuts down; its delegate is the wrapped executor. It extends ForkJoinPool as the caller compares it
// with the common pool.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

public class ExecutorWrapper extends ForkJoinPool {
    public final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
