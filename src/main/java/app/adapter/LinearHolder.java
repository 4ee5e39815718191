package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No views are looked up here; container starts null and loadPending starts false.
 */
public final class LinearHolder extends RecyclerView.ViewHolder {

    public boolean loadPending;
    public LinearLayout container;

    public LinearHolder(@NonNull View itemView) {
        super(itemView);
    }
}
