/*
 * Row holder whose four public view fields are not looked up by its constructor, so each stays
 * null until other code assigns it.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public class HomeSectionHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleText;
    public TextView subtitleText;
    public ImageHelperView image;

    public HomeSectionHolder(View itemView) {
        super(itemView);
    }
}
