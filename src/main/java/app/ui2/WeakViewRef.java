/*
 * Pairs a view binder with a view that is held only weakly, so keeping this pair does not stop the
 * view from being garbage collected.
 */
package app.ui2;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewRef {

    public final gi.ViewBinder owner;

    public final WeakReference<View> viewRef;

    public WeakViewRef(gi.ViewBinder viewBinder, View view) {
        // getClass() throws on null, so neither argument may be null.
        viewBinder.getClass();
        view.getClass();
        owner = viewBinder;
        viewRef = new WeakReference<>(view);
    }
}
