// Stand-in for Media3 UI's private PlayerControlView.SubSettingViewHolder under its minified name,
// as the merged sub-settings list (PlayerListAdapter, mode 3) builds it: the row text (l) and its
// check mark (m).
package g4;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

public final class l_2 extends RecyclerView.ViewHolder {
    public final TextView l;
    public final View m;

    public l_2(View itemView) {
        super(itemView);
        l = itemView.findViewById(R.id.exo_text);
        m = itemView.findViewById(R.id.exo_check);
    }
}
