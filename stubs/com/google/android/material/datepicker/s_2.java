// Stand-in for a Material date picker internal (minified; the selector that toggles between its two
// modes) used by app/ui/DispatchClickListener.java.
package com.google.android.material.datepicker;

public class s_2 {
    /** Current mode, 1 or 2. */
    public int i;

    public void h(int mode) {
        i = mode;
    }
}
