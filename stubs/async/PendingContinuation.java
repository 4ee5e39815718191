// Stand-in for Kotlin's Continuation under an invented name: resumed with a value or an
// outcome.Failure.
package async;

public interface PendingContinuation {
    void resumeWith(Object result);
}
