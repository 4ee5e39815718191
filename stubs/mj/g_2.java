// Stand-in for a Material date picker internal (minified name): holder of the calendar
// app/ui/ClickDispatcher.java updates.
package mj;

public class g_2 {
    public com.google.android.material.datepicker.d_2 c;
}
