// Stand-in for the minified name d_2 of the merged helper class whose full form is ViewUtils.kt in
// this package. n is its getThemeTitleColor: the title color of the theme page ThemeEngine keeps,
// the classic one when unknown or failing. w is Guava's Futures.getDone on the invented future
// stand-in that androidx/work/o_2.kt's callback branch reads.
package androidx.media3.session.legacy;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.nemosofts.theme.ThemeEngine;

import mobilepro.CynoBex.R;

public final class d_2 {

    private d_2() {
    }

    public static int n(Context context) {
        try {
            switch (new ThemeEngine(context).getThemePage()) {
                case 1: return ContextCompat.getColor(context, R.color.ns_dark_title);
                case 2: return ContextCompat.getColor(context, R.color.ns_grey_title);
                case 3: return ContextCompat.getColor(context, R.color.ns_blue_title);
                default: return ContextCompat.getColor(context, R.color.ns_classic_title);
            }
        } catch (Exception e) {
            return ContextCompat.getColor(context, R.color.ns_classic_title);
        }
    }

    public static Object w(futures.ObservableFuture future) {
        return future.get();
    }
}
