// Stand-in for Material's dropdown end icon delegate internals (minified name) used by
// app/ui/ClickDispatcher.java and app/ui/OpenActivityRunnable.java.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class i_2 {
    public AutoCompleteTextView h;
    public boolean m;

    /** Shows or hides the dropdown. */
    public void t() {
    }

    /** Sets the end icon's checked state. */
    public void s(boolean checked) {
    }
}
