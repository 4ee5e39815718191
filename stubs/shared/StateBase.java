// Stand-in for a minified class that R8 merged from WorkManager's Operation.State and a null check
// (app/dispatch3/MultiTypeHolder.kt kinds 15 and 17).
package shared;

public class StateBase {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
