/*
 * Row holder whose list, title and container fields are not set here; they stay null until code
 * using the holder assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class NestedListHolder extends RecyclerView.ViewHolder {

    public RecyclerView list;
    public TextView title;
    public LinearLayout container;

    public NestedListHolder(@NonNull View itemView) {
        super(itemView);
    }
}
