// Stand-in for a set of runtime components (invented name): four time sources, two modules and a
// helper, as an instance provider builds it.
package runtime;

import clock.TimeSource;

public final class RuntimeComponents {
    public final Object[] parts;

    public RuntimeComponents(TimeSource a, TimeSource b, TimeSource c, TimeSource d, RuntimeModule e,
            RuntimeModule f, Object helper) {
        parts = new Object[] {a, b, c, d, e, f, helper};
    }
}
