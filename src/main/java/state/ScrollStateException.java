/*
 * A checked exception that carries a message together with the throwable that caused it.
 */
package state;

public final class ScrollStateException extends Exception {
    public ScrollStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
