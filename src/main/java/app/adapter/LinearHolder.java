package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No views are looked up here; container starts null and selected starts false.
 */
public final class LinearHolder extends RecyclerView.ViewHolder {

    public boolean selected;
    public LinearLayout container;

    public LinearHolder(@NonNull View itemView) {
        super(itemView);
    }
}
