// Stand-in for AndroidX core's ViewCompat under an invented name: passing insets on to a view
// (the stand-in insets reach no framework view).
package viewcompat;

import android.view.View;

public final class ViewCompat {
    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
