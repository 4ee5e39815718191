// Stand-in for a Material date picker internal (minified name): the calendar whose state
// app/ui/ClickDispatcher.java's default branch copies and sets.
package com.google.android.material.datepicker;

public class d_2 {
    public Object h;

    public void c(mj.h_2 state) {
        h = state;
    }
}
