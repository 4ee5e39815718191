package app.browse.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StarredChannelHolder;
import app.adapter.StarredStreamHolder;
import app.dispatch3.MultiTypeHolder;
import app.dispatch3.ReadLimitStream;
import app.ui.DispatchClickListener2;

import com.cynobex.streambox.activity.SearchActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

import model.MovieItem;
import model.SeriesItem;

import utils.AppUtils;

/**
 * Poster cards with the rating, for movies or series; the listener's type picks the list and the
 * click code of DispatchClickListener2: a home movie row (ReadLimitStream, 12), a home series row
 * (MultiTypeHolder, 13), the movie grid and search (OnPositionChangedListener, 7) and the series
 * grid and search (SelectionListener, 10). The grids of the category screens end with the paging
 * progress row, whose bar ProgressViewHolder keeps (pagingBar for movies, refreshBar for series).
 */
public final class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List items;
    public final Object listener;
    public final int clickCode;
    public final boolean paging;
    public final int itemWidth, itemHeight;

    public SeriesAdapter(Context context, ArrayList items, ReadLimitStream listener) {
        this(context, items, listener, 12, false);
    }

    public SeriesAdapter(Context context, ArrayList items, MultiTypeHolder listener) {
        this(context, items, listener, 13, false);
    }

    public SeriesAdapter(Context context, ArrayList items, OnPositionChangedListener listener) {
        this(context, items, listener, 7, !(context instanceof SearchActivity));
    }

    public SeriesAdapter(Context context, ArrayList items, SelectionListener listener) {
        this(context, items, listener, 10, !(context instanceof SearchActivity));
    }

    private SeriesAdapter(Context context, ArrayList items, Object listener, int clickCode, boolean paging) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.clickCode = clickCode;
        this.paging = paging;
        // Three columns on phones and five on tablets, with the 2:3 poster shape.
        this.itemWidth = AppUtils.getColumnWidth(AppUtils.isTablet(context) ? 5 : 3, context);
        this.itemHeight = (int) (itemWidth * 1.5);
    }

    /**
     * Movie lists use codes 7 and 12, series lists 10 and 13.
     */
    private boolean isMovies() {
        return clickCode == 7 || clickCode == 12;
    }

    @Override
    public int getItemCount() {
        return paging ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? -1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            if (isMovies()) {
                ProgressViewHolder.pagingBar = view.findViewById(R.id.progressBar);
            } else {
                ProgressViewHolder.refreshBar = view.findViewById(R.id.progressBar);
            }
            return new ProgressViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_movie, parent, false);
        return isMovies() ? new StarredStreamHolder(view) : new StarredChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            return;
        }
        String image;
        String rating;
        if (isMovies()) {
            MovieItem movie = (MovieItem) items.get(position);
            image = movie.icon;
            rating = movie.rating;
        } else {
            SeriesItem series = (SeriesItem) items.get(position);
            image = series.cover;
            rating = series.rating;
        }
        if (holder instanceof StarredStreamHolder) {
            StarredStreamHolder card = (StarredStreamHolder) holder;
            bind(holder, card.image, card.starLayout, card.starText, image, rating);
        } else {
            StarredChannelHolder card = (StarredChannelHolder) holder;
            bind(holder, card.image, card.starLayout, card.starText, image, rating);
        }
    }

    private void bind(RecyclerView.ViewHolder holder, ImageView imageView, View starLayout, TextView starText,
                      String image, String rating) {
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));
        // Picasso rejects an empty path, so an empty poster is loaded as "null" and the
        // placeholder stays.
        Picasso.get().load(image == null || image.isEmpty() ? "null" : image)
                .resize(200, 300)
                .centerCrop()
                .placeholder(R.color.ns_blue_bg_sub)
                .into(imageView);
        starText.setText(rating);
        // The star shows only for a rating above zero.
        starLayout.setVisibility(isRated(rating) ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(new DispatchClickListener2(clickCode, this, holder));
    }

    private static boolean isRated(String rating) {
        try {
            return rating != null && Double.parseDouble(rating) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
