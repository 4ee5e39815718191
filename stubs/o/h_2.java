// Stand-in for AppCompat's MenuBuilder.Callback under its minified name (app/flow/TaggedCallback.kt).
package o;

import android.view.MenuItem;

public interface h_2 {
    boolean a(j menu, MenuItem item);

    void q(j menu);
}
