// Stand-in for MaterialDatePicker's internals (minified name) that the header-toggle click branch of
// app/ui/ClickDispatcher.java reads: confirm button, toggle button, input mode, selector, updates.
package com.google.android.material.datepicker;

import android.widget.Button;
import com.google.android.material.internal.CheckableImageButton;

public class w_2 {
    public Button C;
    public CheckableImageButton A;
    public int p;
    public DateSelector<?> selector;

    public DateSelector<?> g() {
        return selector;
    }

    /** Updates the toggle's content description. */
    public void k(CheckableImageButton toggle) {
    }

    /** Shows the picker fragment for the input mode. */
    public void j() {
    }
}
