// Stand-in for a Material time picker internal (minified name) whose m() app/ui/OpenActivityRunnable.java runs.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
