// Stand-in for Media3's C under its minified name, for the constant a merged DRM session branch
// reads: a is UUID_NIL.
package p1;

import java.util.UUID;

public final class i_2 {
    public static final UUID a = new UUID(0L, 0L);

    private i_2() {
    }
}
