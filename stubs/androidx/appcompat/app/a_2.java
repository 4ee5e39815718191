// Stand-in for a minified class that R8 placed in androidx.appcompat.app (not appcompat's API): the
// base of DivKit's view scrollers (ui/scroll/*) merged with static JSON helpers of the AdColony
// adapter (com/zenvovel/ads/ConsentSettings.kt) and kotlin-reflect's a0 (app/dispatch/DispatchLambda.kt).
// Members as the callers use them.
package androidx.appcompat.app;

import android.util.DisplayMetrics;
import org.json.JSONObject;

public abstract class a_2 {
    /** Current item. */
    public abstract int J();
    /** Item count. */
    public abstract int M();
    public abstract DisplayMetrics N();
    /** Scroll offset. */
    public int O() { return 0; }
    /** Scroll range. */
    public int P() { return 0; }
    /** Scrolls by an amount in the given unit. */
    public void c0(int amount, app.config.parse.SizeUnit unit) {}
    /** Scrolls to the end. */
    public void d0() {}
    /** Scrolls to an item. */
    public abstract void e0(int position);

    public static boolean q(Object json, String key, boolean value) {
        try { ((JSONObject) json).put(key, value); return true; } catch (Exception e) { return false; }
    }

    public static boolean j(Object json, String key, String value) {
        try { ((JSONObject) json).put(key, value); return true; } catch (Exception e) { return false; }
    }

    /** kotlin-reflect's lazy annotations of a Java class (merged here; app/dispatch/DispatchLambda.kt). */
    public static Object a0(Object context, Object javaClass) {
        return null;
    }
}
