// Stand-in for Media3 UI's PlayerControlView under its minified name, as the merged settings and
// track menu clicks (ClickDispatcher 13 to 16) and the merged settings lists (MixedListAdapter,
// PlayerListAdapter) see it: its player (l0), settings popup (m), lists (h, i, k) and anchor (B).
package g4;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.MixedListAdapter;
import app.browse.adapters.PlayerListAdapter;

public abstract class p_2 extends FrameLayout {
    public p1.i0_2 l0;
    public MixedListAdapter h;
    public PlayerListAdapter i;
    public g_2 k;
    public PopupWindow m;
    public View B;

    public p_2(Context context) {
        super(context);
    }

    /** Shows the settings popup. */
    public static void a(p_2 view) {
        view.m.showAsDropDown(view.B);
    }

    /** Shows the given sub-settings list in the popup. */
    public abstract void e(RecyclerView.Adapter adapter);
}
