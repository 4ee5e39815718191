// Stand-in for appcompat's ActionBarDrawerToggle internals under the minified name (a stand-in type
// for the cast in app/ui/DispatchClickListener.java's toolbar-navigation branch): the fields it reads.
package androidx.appcompat.app;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 {
    /** Whether the drawer indicator is enabled. */
    public boolean e;
    public DrawerLayout b;
    /** The toolbar navigation click listener used while the indicator is disabled. */
    public View.OnClickListener h;
}
