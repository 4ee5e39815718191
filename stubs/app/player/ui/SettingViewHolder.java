// Stand-in for Media3 UI's private PlayerControlView.SettingViewHolder under the invented name the
// merged settings list (MixedListAdapter, mode 3) builds: a settings row's text, sub-text and icon.
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final TextView subTextView;
    public final ImageView iconView;

    public SettingViewHolder(PlayerControlView controlView, View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.exo_main_text);
        subTextView = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);
    }
}
