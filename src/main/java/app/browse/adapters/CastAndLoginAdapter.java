/*
 * Drives a RecyclerView that shows either cast members or login options. The choice is fixed for
 * the adapter's lifetime by the viewType passed to the constructor: 0 gives cast rows, and any
 * other value gives login rows. onCreateViewHolder inflates the matching row layout and wraps it
 * in a CastViewHolder or a LoginListViewHolder. onBindViewHolder then casts both the holder and
 * the list entry to that same kind, so items must hold only CastItem objects when viewType is 0
 * and only LoginItem objects otherwise. Each bound row gets a DispatchClickListener2 that carries
 * this adapter and the holder.
 */
package app.browse.adapters;

import app.ui.DispatchClickListener2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import model.CastItem;
import model.LoginItem;

import java.util.ArrayList;

import mobilepro.CynoBex.R;

import app.layout.SqlFormat;

public final class CastAndLoginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once at construction and read by every switch below, so one adapter never mixes the two
     * row kinds.
     */
    public final int viewType;
    public final ArrayList items;
    public final Object listener;

    public CastAndLoginAdapter(ArrayList items, Object listener, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches return items.size(), so the count does not depend on the row kind.
        return switch (viewType) {
            case 0 -> items.size();
            default -> items.size();
        };
    }

    @Override
    public long getItemId(int position) {
        // Cast rows use their position as the id, while login rows fall back to RecyclerView's
        // default, which returns NO_ID.
        return switch (viewType) {
            case 0 -> position;
            default -> super.getItemId(position);
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                CastViewHolder castHolder = (CastViewHolder) holder;
                castHolder.castName.setText(((CastItem) items.get(position)).name);
                // The item's profilePath is appended to a fixed image base URL, and the credits
                // drawable is shown while the image loads.
                Picasso.get()
                        .load("https://image.tmdb.org/t/p/w300" + ((CastItem) items.get(position)).profilePath)
                        .placeholder(R.drawable.ic_credits)
                        .into(castHolder.castImage);
                castHolder.castLayout.setOnClickListener(
                        new DispatchClickListener2(
                                2,
                                this,
                                castHolder
                        )
                );
                break;

            default:
                LoginListViewHolder loginHolder = (LoginListViewHolder) holder;
                loginHolder.title.setText(((LoginItem) items.get(position)).title);
                // Boolean.TRUE.equals(false) is always false, so the trailing icon is always set
                // to GONE.
                loginHolder.moreIcon.setVisibility(
                        Boolean.TRUE.equals(false)
                                ? View.VISIBLE
                                : View.GONE
                );
                // A failing logo lookup is only printed, and binding still goes on to attach the
                // click listener.
                try {
                    loginHolder.logo.setImageResource(((LoginItem) items.get(position)).logoRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loginHolder.layout.setOnClickListener(
                        new DispatchClickListener2(
                                9,
                                this,
                                loginHolder
                        )
                );
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument from RecyclerView is ignored, and the field chosen at construction
        // decides the layout, which keeps creation consistent with the casts in onBindViewHolder.
        switch (this.viewType) {
        case 0:
            View view1 = SqlFormat.inflate(parent, R.layout.row_cast, parent, false);
            return new CastViewHolder(view1);

        default:
            View view = SqlFormat.inflate(parent, R.layout.row_login_list, parent, false);
            return new LoginListViewHolder(view);
        }
    }
}
