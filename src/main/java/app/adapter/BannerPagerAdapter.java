/*
 * Supplies the pages of a banner ViewPager from a list of movie or series entries, one page per
 * list element. The type set in the constructor decides how each page is filled: 0 reads MovieItem
 * name and icon, and any other value reads SeriesItem name and cover. Each page inflates the same
 * banner layout and loads one image URL into both of its image views with Picasso. It also gets a
 * BannerClickListener carrying this adapter and the page position, so the listener can read the
 * clicked entry back from items. Pages are added to the container on instantiate and removed on
 * destroy.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

import model.MovieItem;
import model.SeriesItem;

public final class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * The list pages are read from; the constructor stores the same list object here and in
     * sourceItems. Its element type must match type, or the casts in instantiateItem fail.
     */
    public List items;
    public final List sourceItems;

    /**
     * 0 for movie entries; any other value is treated as series when pages are built.
     */
    public int type;

    /**
     * Leaves context, inflater and items null and type 0, so the pager methods need the
     * three-argument constructor.
     */
    public BannerPagerAdapter(List data) {
        this.sourceItems = data;
    }

    public BannerPagerAdapter(Context ctx, int type, ArrayList moviesList) {
        this(moviesList);
        this.type = type;
        // Both branches store the same values, so type only affects later page building.
        switch (type) {
            case 0:

                this.context = ctx;
                this.inflater = LayoutInflater.from(context);
                this.items = moviesList;
                break;
            default:

                this.context = ctx;
                this.inflater = LayoutInflater.from(context);
                this.items = moviesList;
                break;

        }
    }


    @Override
    public int getCount() {
        switch (type) {
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        switch (type) {
            case 1:
                return view == object;
            default:
                return view == object;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as gone on notifyDataSetChanged,
        // so all pages are rebuilt from the current items.
        switch (type) {
            case 1:
                return POSITION_NONE;
            default:
                return POSITION_NONE;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        switch (type) {
            default:
                View view = inflater.inflate(R.layout.item_home_banner, container, false);

                ImageView bannerIV = view.findViewById(R.id.iv_home_banner);
                ImageView coverIV = view.findViewById(R.id.iv_home_post);
                TextView title = view.findViewById(R.id.tv_post_title);

                // Series branch, also reached for any type other than 0, so items must hold
                // SeriesItem objects here.
                title.setText(((SeriesItem) items.get(position)).name);

                // An empty cover is replaced by a fixed literal before it reaches Picasso. An
                // exception from the request is printed and the page is still built. Both image
                // views receive the same cover URL.
                try {
                    Picasso.get()
                            .load(((SeriesItem) items.get(position)).cover.isEmpty() ? "null" : ((SeriesItem) items.get(position)).cover)
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(coverIV);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Picasso.get()
                            .load(!((SeriesItem) items.get(position)).cover.isEmpty() ? ((SeriesItem) items.get(position)).cover : "null")
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(bannerIV);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listener type 1 routes the click to the series details screen.
                view.setOnClickListener(new BannerClickListener(this, position, 1));

                // The tag holds the position as text; for example, page 3 gets
                // ENCHANTED_VIEWPAGER_POSITION3.
                view.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
                // The view itself is returned as the page key. isViewFromObject compares it by
                // identity, and destroyItem casts it back to View for removal.
                container.addView(view);
                return view;
            case 0:

                View banner_view = inflater.inflate(R.layout.item_home_banner, container, false);

                ImageView banner_picture = banner_view.findViewById(R.id.iv_home_banner);
                ImageView cover_picture = banner_view.findViewById(R.id.iv_home_post);
                TextView banner_title = banner_view.findViewById(R.id.tv_post_title);

                // The movie branch uses the icon field for both images and name for the title.
                banner_title.setText(((MovieItem) items.get(position)).name);

                try {
                    Picasso.get()
                            .load(((MovieItem) items.get(position)).icon.isEmpty() ? "null" : ((MovieItem) items.get(position)).icon)
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(cover_picture);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Picasso.get()
                            .load(!((MovieItem) items.get(position)).icon.isEmpty() ? ((MovieItem) items.get(position)).icon : "null")
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(banner_picture);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listener type 0 opens the movie details screen with this page's entry.
                banner_view.setOnClickListener(new BannerClickListener(this, position, 0));

                banner_view.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
                container.addView(banner_view);
                return banner_view;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        switch (type) {
            case 1:
                container.removeView((View) object);
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }
}
