// Stand-in for a minified executor helper (unknown library) under an invented name.
package executors;

public final class ExecutorUtils {
    private ExecutorUtils() {}

    /** Shuts the executor down and waits for its tasks to end. */
    public static void shutdownAndAwait(java.util.concurrent.ExecutorService executor) {
        executor.shutdown();
        try {
            while (!executor.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS)) { }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /** ExecutorService.close (API 34) for older releases: shuts down and waits. */
    public static void close(java.util.concurrent.ExecutorService executor) {
        shutdownAndAwait(executor);
    }
}
