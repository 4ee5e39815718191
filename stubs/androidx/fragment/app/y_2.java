// Stand-in for a minified exception class that R8 placed in androidx.fragment.app (several library
// exceptions merged, the kind number picks which; e.g. androidx.startup's StartupException).
package androidx.fragment.app;

public final class y_2 extends RuntimeException {
    public y_2() {
    }

    public y_2(String message, int kind) {
        super(message);
    }

    public y_2(Throwable cause, int kind) {
        super(cause);
    }

    /** Retrofit's HttpException: the response was not successful. */
    public y_2(rest.RestResponse response) {
        super("HTTP response not successful");
    }
}
