// Stand-in for DivKit's StatementExecutionException under its minified name (app/flow/TaggedCallback.kt's SQL batch).
package yk;

public class b_2 extends Exception {
    public b_2(String message, Throwable cause, int kind) {
        super(message, cause);
    }
}
