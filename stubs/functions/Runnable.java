// Stand-in for Kotlin's Function0 under an invented name: the deferred action webview/PendingCueRunner.java invokes.
package functions;

public interface Runnable {
    Object invoke();
}
