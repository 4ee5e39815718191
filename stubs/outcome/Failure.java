// Stand-in for Kotlin's Result.Failure under an invented name: the exception a result carries.
package outcome;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
