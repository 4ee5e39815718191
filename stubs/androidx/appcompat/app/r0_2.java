// Stand-in for a minified option set R8 placed in androidx.appcompat.app (invented name): options
// are switched on by number.
package androidx.appcompat.app;

import java.util.BitSet;

public class r0_2 {
    public final BitSet options;

    public r0_2(int size) {
        options = new BitSet(size);
    }

    public void h(int option) {
        options.set(option);
    }
}
