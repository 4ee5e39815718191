package app.errors;

public final class BridgeException extends RuntimeException {
    // each set bit of mask replaces the matching argument with null
    public BridgeException(String message, IllegalArgumentException cause, int mask) {
        // With mask 1, only the cause is kept. With mask 3, both message and cause become null.
        super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public BridgeException(String message, Throwable cause) {
        super(message, cause);
    }
}
