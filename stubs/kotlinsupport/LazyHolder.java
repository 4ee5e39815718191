// Stand-in for Kotlin's lazy value (SynchronizedLazyImpl) under an invented name.
package kotlinsupport;

public final class LazyHolder {
    private kotlin.jvm.functions.Function0 initializer;
    private Object value;

    public LazyHolder(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
