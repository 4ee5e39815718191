// Stand-in for Media3 UI's PlayerControlView.SettingViewHolder under its minified name, with the
// control view it belongs to (o).
package g4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class k_2 extends RecyclerView.ViewHolder {
    public final p_2 o;

    public k_2(p_2 controlView, View itemView) {
        super(itemView);
        this.o = controlView;
    }
}
