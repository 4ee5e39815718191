// Stand-in for a Kotlin stdlib lazy-value reader under an invented name: the value behind a lazy
// delegate (or the object itself when it is no Lazy).
package lazyvalue;

import kotlin.Lazy;

public final class LazyValues {
    public static Object read(Object delegate, Object property) {
        return delegate instanceof Lazy ? ((Lazy<?>) delegate).getValue() : delegate;
    }
}
