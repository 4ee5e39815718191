// Stand-in for Kotlin's Continuation under an invented name: the completion that taldezo/InAppMessageHandler.java's
// suspend-style methods take.
package coroutine;

public interface ResultCallback<T> {
    void resumeWith(Object result);
}
