// Stand-in for WorkManager's SettableFuture under an invented name (app/dispatch3/MultiTypeHolder.kt kind 17).
package futures;

public class SettableResult {
    public Object value;
    public Throwable error;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
