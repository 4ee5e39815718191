/*
 * Backs two RecyclerView lists chosen by constructor: a DNS picker (viewType 0) that ticks the
 * selected row, and a grid of live channel images (viewType 1) with square cells sized for 3
 * columns, or 5 on tablets. onCreateViewHolder and onBindViewHolder both switch on the same fixed
 * viewType, so items must hold DnsItem objects for the list and LiveChannel objects for the grid.
 * Every bound row gets a DispatchClickListener2 that carries this adapter and the holder.
 * selectedPosition is public and not final, and each bind reads its current value.
 */
package app.browse.adapters;

import app.adapter.ChannelImageHolder;
import app.dispatch3.DeviceDialogData;
import app.ui.CallbackDispatcher;
import app.ui.DispatchClickListener2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import model.DnsItem;
import model.LiveChannel;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import app.layout.SqlFormat;

public final class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int viewType;
    public final List items;
    public final Object listener;
    // Selected row for the DNS list, item size for the image grid.
    public int selectedPosition = 0;

    /**
     * Constructor for the DNS list; selectedPosition keeps its initial 0, so the first row is
     * ticked until the value changes.
     */
    public SelectableAdapter(ArrayList items, CallbackDispatcher listener) {
        this.viewType = 0;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Constructor for the grid; selectedPosition is reused as the cell edge in pixels, which
     * AppUtils.getColumnWidth returns for the chosen column count.
     */
    public SelectableAdapter(Context context, ArrayList items, DeviceDialogData listener) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
        this.selectedPosition = AppUtils.getColumnWidth(
                AppUtils.isTablet(context) ? 5 : 3,
                context
        );
    }

    @Override
    public int getItemCount() {
        return switch (viewType) {
            case 1 -> items.size();
            // The list branch reads the same list through an ArrayList cast, so the count is
            // items.size() in both cases.
            default -> ((ArrayList) items).size();
        };
    }

    @Override
    public long getItemId(int position) {
        // Both kinds use the position as the item id.
        return switch (viewType) {
            case 1 -> position;
            default -> position;
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 1:
                ChannelImageHolder customViewHolder = (ChannelImageHolder) holder;
                customViewHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // Width and height are both set to the size computed at construction, so every
                // cell is square and all cells are the same size.
                customViewHolder.image.setLayoutParams(
                        new RelativeLayout.LayoutParams(selectedPosition, selectedPosition)
                );
                try {
                    // An empty imageUrl is replaced by the string "null" because Picasso rejects
                    // an empty path; a null imageUrl throws inside the try and is only printed, so
                    // that cell's image is not reloaded.
                    Picasso.get()
                            .load(((LiveChannel) items.get(position)).imageUrl.isEmpty()
                                    ? "null"
                                    : ((LiveChannel) items.get(position)).imageUrl)
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(customViewHolder.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                customViewHolder.image.setOnClickListener(
                        new DispatchClickListener2(
                                11,
                                this,
                                customViewHolder
                        )
                );
                break;

            case 0:
            default:
                DnsViewHolder dnsViewHolder = (DnsViewHolder) holder;
                dnsViewHolder.dnsText.setText(((DnsItem) ((ArrayList) items).get(position)).title);
                // Every branch sets the visibility explicitly, because recycled holders keep their
                // last value. For example, with selectedPosition 2 only row 2 shows the tick, and
                // with -1 no row does.
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        dnsViewHolder.tickIcon.setVisibility(View.VISIBLE);
                    } else {
                        dnsViewHolder.tickIcon.setVisibility(View.GONE);
                    }
                } else {
                    dnsViewHolder.tickIcon.setVisibility(View.GONE);
                }

                dnsViewHolder.dnsLayout.setOnClickListener(new DispatchClickListener2(
                        3,
                        this,
                        dnsViewHolder
                )
                );
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores the viewType argument and uses the constructor's choice, matching the casts in
        // onBindViewHolder.
        switch (this.viewType) {
            case 1:
                View view = SqlFormat.inflate(parent, R.layout.layout_movie, parent, false);
                return new ChannelImageHolder(view);

            case 0:
            default:
                View view1 = SqlFormat.inflate(parent, R.layout.row_dns_list, parent, false);
                return new DnsViewHolder(view1);
        }
    }
}
