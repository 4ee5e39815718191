// Stand-in for DivKit's Div2View under the invented name app.ui2.RootView (DivKit is not served
// here): a view with the Kotlin-internal accessor of its context.
package app.ui2;

import android.content.Context;
import android.widget.FrameLayout;

public class RootView extends FrameLayout {
    public RootView(Context context) {
        super(context);
    }

    public Context getContext$div_release() {
        return getContext();
    }
}
