/*
 * Caches a single-stream row's container, name text, URL text and background image view;
 * ItemClickListener's type 3 action casts its holder to this class and reads the holder's adapter
 * position.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class SingleListViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout listLayout;
    public final TextView nameText;
    public final TextView urlText;
    public final ImageHelperView colorBackground;

    public SingleListViewHolder(View itemView) {
        super(itemView);
        listLayout = itemView.findViewById(R.id.ll_single_list);
        nameText = itemView.findViewById(R.id.tv_any_name);
        urlText = itemView.findViewById(R.id.tv_video_url);
        colorBackground = itemView.findViewById(R.id.iv_color_bg);
    }
}
