// Stand-in for Dagger's DoubleCheck (invented name): a provider that asks its source once.
package scoping;

import provision.Provider;

public final class Memoizer {
    public static Provider memoize(Provider source) {
        return new Provider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
