// Stand-in for a merged helper class (minified; unknown library) under an invented name: the
// argument check and exception report its callers use.
package app.dispatch3;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }

    public static void handleException(Throwable e) {
        e.printStackTrace();
    }
}
