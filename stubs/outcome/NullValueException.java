// Stand-in for Kotlin's KotlinNullPointerException under an invented name.
package outcome;

public class NullValueException extends NullPointerException {
    public NullValueException(String message) {
        super(message);
    }
}
