// Stand-in for Material's clear-text end icon delegate internals (minified name) used by the click
// and runnable dispatchers (app/ui/ClickDispatcher.java, app/ui/OpenActivityRunnable.java).
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    /** Refreshes the icon state. */
    public void p() {
    }

    /** Shows or hides the icon. */
    public void s(boolean show) {
    }
}
