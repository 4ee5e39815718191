// Stand-in for a minified helper class that R8 placed in android.support.v4.media.session (not the
// support library's API), merged from DivKit view helpers and others: dp to px, a border check,
// a child view look-up of view bindings, a debug log line, a toString helper and kotlin-reflect's
// Kotlin class look-up. Members as the callers use them.
package android.support.v4.media.session;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import app.config.parse.BorderStyle;
import com.adcolony.sdk.t2_2;

public final class b_2 {
    private b_2() {}

    /** dp to px. */
    public static float Q(Integer dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** Whether the border draws nothing; the stand-in's borders always draw. */
    public static boolean l0(BorderStyle border) {
        return false;
    }

    /** The view with the given id inside view, or null. */
    public static View W(int id, View view) {
        return view.findViewById(id);
    }

    /** A debug log line; the stand-in logs nothing. */
    public static void o0(String message) {
    }

    /** A new toString helper for the object; g holds the last value of its chain. */
    public static t2_2 P0(Object self) {
        t2_2 helper = new t2_2();
        helper.g = new strings.ValueHolder(18, false);
        return helper;
    }

    /** The class when it carries Kotlin metadata, else null (kotlin-reflect's class finder). */
    public static Object L(Class<?> klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? klass : null;
    }
}
