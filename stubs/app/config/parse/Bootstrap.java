// Stand-in for a minified static helper class (several libraries' outlined error helpers merged under
// an invented name): fail, unsupported and the notify helpers throw; reportError logs.
package app.config.parse;

public final class Bootstrap {
    private Bootstrap() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        android.util.Log.e("Bootstrap", message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void notifyTagInUse() {
        throw new IllegalStateException("Tag already in use");
    }

    public static void notifyHandled() {
        throw new IllegalStateException("Message already handled");
    }
}
