/*
 * Row holder whose three progress bars are static, so every instance shares one set; the
 * constructor assigns none of them.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public static ProgressBar loadingBar;
    public static ProgressBar pagingBar;
    public static ProgressBar refreshBar;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
