/*
 * Grid adapter that shows one poster per DownloadItem, sized from the screen's column width.
 * onCreateViewHolder inflates layout_movie into a LiveTvHolder. On every bind, onBindViewHolder
 * resizes the image view, loads the item's url through Picasso and attaches two listeners: a long
 * press that opens a delete dialog, and a tap handled by a dispatcher with code 4.
 */
package app.browse.adapters;

import app.ads2.StreamDatabase;
import app.flow.TaggedCallback;
import app.layout.SqlFormat;
import model.DownloadItem;
import app.ui.DispatchClickListener2;
import utils.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

public class LiveTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final StreamDatabase helper;
    public final int itemWidth, itemHeight;
    public final List<DownloadItem> items;
    public final TaggedCallback listener;

    public LiveTvAdapter(Context context, ArrayList<DownloadItem> list, TaggedCallback callback) {
        this.context = context;
        this.items = list;
        this.listener = callback;
        helper = new StreamDatabase(context);
        // Large screens get 5 columns and others 3. The height keeps a 2:3 poster shape, so a
        // 200-pixel column gives a 300-pixel tall image.
        itemWidth = AppUtils.getColumnWidth(AppUtils.isLargeScreen(context) ? 5 : 3, context);
        itemHeight = (int) (itemWidth *1.5);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = SqlFormat.inflate(parent, R.layout.layout_movie, parent, false);
        return new LiveTvHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveTvHolder hold = (LiveTvHolder) holder;
        List<DownloadItem> mainList = items;

        ImageHelperView image = hold.image;
        image.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));
        try {
            final Picasso loadPoster = Picasso.get();
            // Picasso rejects an empty path, so an empty url is swapped for the literal "null" and
            // the call does not throw.
            final RequestCreator requestCreator = loadPoster.load(mainList.get(position).url.isEmpty() ? "null" : mainList.get(position).url);
            requestCreator.resize(200, 300).centerCrop().placeholder(R.color.ns_blue_bg_sub).into(image);
        }catch (Exception e){e.printStackTrace();}

        // Long-press type 0 makes LongClickListener open the delete dialog for this live TV cell.
        image.setOnLongClickListener(new LongClickListener(this, (LiveTvHolder) holder, 0));
        image.setOnClickListener(new DispatchClickListener2(4, this, holder));
    }
}
