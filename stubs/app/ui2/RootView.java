// Stand-in for DivKit's Div2View under the invented name app.ui2.RootView (DivKit is not served
// here; dj.r_2 is its minified name): a view with the Kotlin-internal accessor of its context.
package app.ui2;

import android.content.Context;

public class RootView extends dj.r_2 {
    public RootView(Context context) {
        super(context);
    }

    public Context getContext$div_release() {
        return getContext();
    }
}
