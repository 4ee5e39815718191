// Stand-in for androidx.core's ViewCompat view-animator map (minified, repackaged as r0).
package r0;

import java.util.WeakHashMap;

public final class ViewAnimators {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewAnimators() {}
}
