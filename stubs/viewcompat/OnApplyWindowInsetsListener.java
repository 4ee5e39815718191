// Stand-in for AndroidX core's OnApplyWindowInsetsListener under the invented name a merged
// Material/CoordinatorLayout inset branch implements (com/google/android/material/internal/DispatchHolder.kt).
package viewcompat;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
