// Stand-in for Material's password toggle end icon delegate internals (minified name) used by
// app/ui/ClickDispatcher.java.
package com.google.android.material.textfield;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    /** Refreshes the icon state. */
    public void p() {
    }
}
