/*
 * One adapter serves four unrelated lists: the constructor fixes the mode in viewType and gives
 * each Object field a mode-specific meaning. Mode 0 lists SingleItem URLs and mode 1 lists
 * UserItem accounts. Mode 2 builds home sections of sliders, horizontal category rows and banner
 * ads from CategoryItem2 entries. Mode 3 lists player setting rows for a PlayerControlView. Every
 * override switches on viewType first, so the fields must be read with the casts that match the
 * mode set at construction.
 */
package app.browse.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BannerPagerAdapter;
import app.adapter.CategoryClickListener;
import app.adapter.LinearHolder;
import app.adapter.NestedListHolder;
import app.adapter.SliderHolder;
import app.ads2.AdManager;
import app.ads2.StreamDatabase;
import app.dispatch3.DeviceDialogData;
import app.dispatch3.MultiTypeHolder;
import app.dispatch3.ReadLimitStream;
import app.layout.SqlFormat;
import model.CategoryItem2;
import model.SingleItem;
import model.UserItem;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import app.player.ui.SettingViewHolder;
import app.ui.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

@SuppressWarnings("unused")
public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a Context in modes 0 to 2; in mode 3 it holds the array of main setting texts.
     */
    public final Object context;
    /**
     * items is the row list in modes 0 to 2 and the subtext array in mode 3. data is the callback
     * in modes 0 and 1, the AdManager in mode 2 and the icon array in mode 3.
     */
    public final Object items, data;
    /**
     * Holds a StreamDatabase in modes 0 and 1, the section type string in mode 2 and the
     * PlayerControlView in mode 3.
     */
    public final Object helper;

    /**
     * The unused byte only gives this overload a different signature: ArrayList<UserItem> and
     * ArrayList<SingleItem> erase to the same type, so the two constructors could not otherwise
     * coexist.
     */
    public MixedListAdapter(Context context, ArrayList<UserItem> list, CallbackDispatcher callback, byte unused) {
        this.viewType = 1;this.items = list;
        this.data = callback;
        this.context = context;
        helper = new StreamDatabase(context);
    }

    public MixedListAdapter(Context context, ArrayList<SingleItem> list, CallbackDispatcher callback) {
        this.viewType = 0;this.items = list;
        this.data = callback;
        this.context = context;
        helper = new StreamDatabase(context);
    }

    /**
     * Mode 2 keeps catType in helper; it later picks which list of each CategoryItem2 (movies,
     * series or channels) a section shows.
     */
    public MixedListAdapter(FragmentActivity context, ArrayList<CategoryItem2> list, String catType) {
        this.viewType = 2;this.context = context;
        this.items = list;
        this.helper =catType ;
        data = new AdManager(context);
    }

    /**
     * Mode selector from 0 to 3, assigned once by whichever constructor runs.
     */
    public final int viewType;

    /**
     * Mode 3 creates the subtext array at the same length as mainTexts, with every entry null.
     * icons must be at least that long, because binding indexes it by the same position.
     */
    public MixedListAdapter(PlayerControlView playerControlView, String[] mainTexts, Drawable[] icons) {
        this.viewType = 3;this.helper = playerControlView;
        this.context = mainTexts;
        this.items = new String[mainTexts.length];
        this.data = icons;
    }

    @Override
    public int getItemCount() {switch (viewType) {
        case 0: return ((List<?>) items).size();
        case 1: return ((List<?>) items).size();
        case 2: return ((List<?>) items).size();
        // Mode 3 counts rows from the main text array, which context holds.
        default: return ((String[]) context).length;
    }}

    @Override
    public long getItemId(int position) {switch (viewType) {
        case 2: return position;
        case 3: return position;
        // Modes 0 and 1 fall back to RecyclerView's default id, NO_ID.
        default: return super.getItemId(position);
    }}

    /**
     * Only home sections (mode 2) have more than one row type; the other modes report the default
     * type 0.
     */
    @Override
    public int getItemViewType(int position) {switch (viewType) {
        case 2:
            // Maps the entry's type string to a view type: "slider" gives 1, "data" gives 2, "ads"
            // gives 3 and anything else gives 0, which onCreateViewHolder turns into a progress
            // row. A null type throws NullPointerException from the string switch.
            switch (((CategoryItem2) ((List<?>) items).get(position)).type) {
                case "slider": return 1;
                case "data": return 2;
                case "ads": return 3;
                default: return 0;
            }
        default: return super.getItemViewType(position);
    }}

    /**
     * The viewType parameter shadows the field. this.viewType picks the mode, and the parameter,
     * which comes from getItemViewType, picks the section layout in mode 2.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {switch (this.viewType) {
        case 0:
            return new SingleListViewHolder(SqlFormat.inflate(parent, R.layout.row_url_list, parent, false));
        case 1:
            return new UserDetailHolder(SqlFormat.inflate(parent, R.layout.row_users_list, parent, false));
        case 2:
            RecyclerView.ViewHolder ui_holder;
            if (viewType == 1) {
                @SuppressLint("VisibleForTests") View view_br = SqlFormat.inflate(parent, R.layout.layout_home_ui_banner, parent, false);
                SliderHolder slider_holder = new SliderHolder(view_br);
                ui_holder = slider_holder;
                slider_holder.pager = view_br.findViewById(R.id.viewPager_home);
                @SuppressWarnings("UnnecessaryLocalVariable") EnchantedViewPager actionViewPager = slider_holder.pager;
                actionViewPager.b = true;
                // Equal side padding with clipToPadding off lets the neighbouring banner pages
                // show at the edges, and the negative page margin pulls them slightly closer.
                int padding = actionViewPager.getResources().getDimensionPixelSize(R.dimen.enchanted_view_pager_margin);
                actionViewPager.setPadding(padding, 0, padding, 0);
                actionViewPager.setClipToPadding(false);
                actionViewPager.c = true;
                actionViewPager.setPageMargin(-5);
            } else if (viewType == 2) {
                @SuppressLint("VisibleForTests") View view_cb = SqlFormat.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                NestedListHolder nestedListHolder = new NestedListHolder(view_cb);
                ui_holder = nestedListHolder;
                nestedListHolder.list = view_cb.findViewById(R.id.rv_home_cat);
                nestedListHolder.title = view_cb.findViewById(R.id.tv_home_title);
                nestedListHolder.container = view_cb.findViewById(R.id.ll_home_view_all);
                // Each category row scrolls horizontally inside the vertical home list.
                nestedListHolder.list.setLayoutManager(new LinearLayoutManager((Context) context, RecyclerView.HORIZONTAL, false));
                nestedListHolder.list.setItemAnimator(new DefaultItemAnimator());
            } else if (viewType == 3) {
                @SuppressLint("VisibleForTests") View view_ad = SqlFormat.inflate(parent, R.layout.layout_baner_ad, parent, false);
                LinearHolder linearHolder = new LinearHolder(view_ad);
                ui_holder = linearHolder;
                // Set so that the first bind loads the banner; binding clears it, so later binds
                // of this holder do not load again.
                linearHolder.loadPending = true;
                linearHolder.container = view_ad.findViewById(R.id.ll_adView);
            } else {
                @SuppressLint("VisibleForTests") View view_ = SqlFormat.inflate(parent, R.layout.row_progressbar, parent, false);
                ui_holder = new ProgressViewHolder(view_);
                ProgressBar progressBar = view_.findViewById(com.zenvovel.ads.R.id.progressBar);
            }
            return ui_holder;
        default:
            // Mode 3 inflates the settings item with the player view's context rather than through
            // SqlFormat.
            PlayerControlView playerControlView = (PlayerControlView) helper;
            View v = LayoutInflater.from(playerControlView.getContext()).inflate(com.zenvovel.ads.R.layout.exo_styled_settings_list_item, parent, false);
            return new SettingViewHolder(playerControlView,v);
    }}

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {switch (viewType) {
        case 0:
            String name = ((SingleItem) ((List<?>) items).get(position)).anyName;
            // The url line is the user_list_url label, a space and the item's url; the name line
            // is the item's anyName as is.
            String url  = ((Context) context).getString(R.string.user_list_url) +" "+ ((SingleItem) ((List<?>) items).get(position)).url;

            ((SingleListViewHolder) holder).nameText.setText(name);
            ((SingleListViewHolder) holder).urlText.setText(url);
            ((SingleListViewHolder) holder).listLayout.setOnClickListener(
                    new ItemClickListener(this, (SingleListViewHolder) holder, position, 3));

            // Cycles the seven setting colours by position. The loop adds one per row and wraps 8
            // back to 1, so the result equals position % 7 + 1; for example, position 0 gives 1, 6
            // gives 7, 7 gives 1 and 9 gives 3.
            int mColor = 1;
            for (int i = 1; i < position+1; i++)
                if (++mColor > 7) mColor = 1;

            switch (mColor) {
                case 1: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_1); break;
                case 2: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_2); break;
                case 3: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_3); break;
                case 4: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_4); break;
                case 5: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_5); break;
                case 6: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_6); break;
                case 7: ((SingleListViewHolder) holder).colorBackground.setImageResource(R.color.color_setting_7); break;
            }
            ((SingleListViewHolder) holder).listLayout.setOnLongClickListener(
                    new LongClickListener(this, (SingleListViewHolder) holder, 1));
            // The row's tap passes code 3 to ItemClickListener, and its long press uses
            // LongClickListener type 1, which opens the delete dialog for a single-list row.
            break;
        case 1:
            String typeData; String name2;
            // A "playlist" account shows its name with " (Playlist)" and an empty user-name line.
            // Any other type shows the user_name label followed by the user name. A null type
            // throws NullPointerException here.
            if (((UserItem) ((List<?>) items).get(position)).type.equals("playlist")){
                typeData = ((UserItem) ((List<?>) items).get(position)).anyName +" (Playlist)";
                name2 = "";
            }else{
                typeData = ((UserItem) ((List<?>) items).get(position)).anyName;
                name2 = ((Context) context).getString(R.string.user_list_user_name)+" "+
                        ((UserItem) ((List<?>) items).get(position)).userName;
            }
            String url2 = ((Context) context).getString(R.string.user_list_url)+" "+
                    ((UserItem) ((List<?>) items).get(position)).url;

            ((UserDetailHolder) holder).anyNameText.setText(typeData);
            ((UserDetailHolder) holder).urlText.setText(url2);
            ((UserDetailHolder) holder).nameText.setText(name2);
            ((UserDetailHolder) holder).container.setOnClickListener(
                    new ItemClickListener(this, (UserDetailHolder) holder, position, 4));
            ((UserDetailHolder) holder).container.setOnLongClickListener(
                    new LongClickListener(this, (UserDetailHolder) holder, 2));
            // The tap passes code 4 to ItemClickListener, and the long press uses
            // LongClickListener type 2, whose default branch handles UserDetailHolder rows.
            break;
        case 2:
            Context cont     = (Context) context;
            // The section type string chosen at construction decides which of each entry's lists
            // is shown. A value other than "date_movies", "date_series" or "date_tv" leaves slider
            // and category rows unbound, and "date_tv" binds no slider.
            String type_data = (String) helper;
            List<?>  listData  = (List<?>) items;
            AdManager AdManager = (AdManager) data;

            if (holder instanceof SliderHolder) {
                switch (type_data) {
                    case "date_movies":
                        SliderHolder sliderHolder = (SliderHolder) holder;
                        EnchantedViewPager pager1 = sliderHolder.pager;
                        // The banner adapter is created only on a holder's first bind, so
                        // rebinding keeps the pager it already has. The entry is read at
                        // getAbsoluteAdapterPosition rather than at the position argument.
                        if (sliderHolder.bannerAdapter == null) {
                            pager1.setFocusable(false);
                            sliderHolder.bannerAdapter = new BannerPagerAdapter(cont, 0, ((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).movies);
                            pager1.setAdapter(sliderHolder.bannerAdapter);
                            // With more than two pages, the pager opens on the second one so a
                            // page sits on each side: 3 banners start at index 1, while 2 banners
                            // stay at 0.
                            if (sliderHolder.bannerAdapter.items.size() > 2) pager1.setCurrentItem(1);
                        }
                        break;
                    case "date_series":
                        SliderHolder sliderHolder2 = (SliderHolder) holder;
                        EnchantedViewPager pager2 = sliderHolder2.pager;
                        // Follows the same once-only setup as the movie slider, stored in
                        // secondaryAdapter and built from the series list with the argument 1
                        // instead of 0.
                        if (sliderHolder2.secondaryAdapter == null) {
                            pager2.setFocusable(false);
                            sliderHolder2.secondaryAdapter = new BannerPagerAdapter(cont, 1, ((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).series);
                            pager2.setAdapter(sliderHolder2.secondaryAdapter);
                            if (sliderHolder2.secondaryAdapter.items.size() > 2) pager2.setCurrentItem(1);
                        }
                        break;
                }
            } else if (holder instanceof NestedListHolder) {
                switch (type_data) {
                    case "date_movies":
                        NestedListHolder nestedHolder_movie = (NestedListHolder) holder;
                        View act_lay_movie = nestedHolder_movie.container;

                        nestedHolder_movie.title.setText(((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).name);
                        // Unlike the slider, a category row gets a new SeriesAdapter on every
                        // bind, so a recycled holder always shows its current entry.
                        SeriesAdapter recyclerViewAdapterM = new SeriesAdapter(cont, ((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).movies, new ReadLimitStream(6,this,holder));
                        nestedHolder_movie.list.setAdapter(recyclerViewAdapterM);

                        // The view-all tap passes section code 0 to CategoryClickListener; the
                        // series and channel rows pass 1 and 2.
                        act_lay_movie.setOnClickListener(new CategoryClickListener(this, holder, 0));

                        // The view-all container appears only when the section has at least 10
                        // items: 10 movies show it and 9 hide it. Series and channels use the same
                        // threshold.
                        if (((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).movies.size() >= 10) {
                            act_lay_movie.setVisibility(View.VISIBLE);
                        } else {
                            act_lay_movie.setVisibility(View.GONE);
                        }
                        break;
                    case "date_series":
                        NestedListHolder nestedHolder_series = (NestedListHolder) holder;
                        View act_lay_series = nestedHolder_series.container;

                        nestedHolder_series.title.setText(((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).name);
                        SeriesAdapter recyclerViewAdapterS = new SeriesAdapter(cont, ((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).series,  new MultiTypeHolder(6,this,holder));
                        nestedHolder_series.list.setAdapter(recyclerViewAdapterS);

                        act_lay_series.setOnClickListener(new CategoryClickListener(this, holder, 1));

                        if (((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).series.size() >= 10) {
                            act_lay_series.setVisibility(View.VISIBLE);
                        } else {
                            act_lay_series.setVisibility(View.GONE);
                        }
                        break;
                    case "date_tv":
                        NestedListHolder nestedHolder_tv = (NestedListHolder) holder;
                        View act_lay_tv = nestedHolder_tv.container;

                        nestedHolder_tv.title.setText(((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).name);
                        // Channel rows use SelectableAdapter over the entry's channels instead of
                        // SeriesAdapter.
                        SelectableAdapter recyclerViewAdapterTv = new SelectableAdapter(cont, ((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).channels, new DeviceDialogData(6,this,holder));
                        nestedHolder_tv.list.setAdapter(recyclerViewAdapterTv);

                        act_lay_tv.setOnClickListener(new CategoryClickListener(this, holder, 2));

                        if (((CategoryItem2) listData.get(holder.getAbsoluteAdapterPosition())).channels.size() >= 10) {
                            act_lay_tv.setVisibility(View.VISIBLE);
                        } else {
                            act_lay_tv.setVisibility(View.GONE);
                        }
                        break;
                }
            } else if (holder instanceof LinearHolder) {
                LinearHolder ui_holder_ban = (LinearHolder) holder;
                // Clearing the flag before loading means each banner holder requests the
                // "banner_home" ad at most once, however often it is rebound.
                if(ui_holder_ban.loadPending){
                    ui_holder_ban.loadPending = false;
                    AdManager.loadBanner(ui_holder_ban.container,"banner_home");
                }
            }
            break;
        default:
            SettingViewHolder optionHolder = (SettingViewHolder) holder;
            // A disabled option keeps its position but gets a 0 by 0 size. The row takes no space,
            // while indexes into the text, subtext and icon arrays stay aligned with positions.
            if (isOptionEnabled(position)) {
                optionHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            } else {
                optionHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }

            optionHolder.textView.setText(((String[]) context)[position]);
            String subTextString = ((String[]) items)[position];
            // A null subtext or icon hides its view. Because the constructor creates every subtext
            // entry as null, the subtext view is hidden until an entry is set.
            if (subTextString == null) {
                optionHolder.subTextView.setVisibility(View.GONE);
            } else {
                optionHolder.subTextView.setText(subTextString);
            }
            Drawable icon = ((Drawable[]) data)[position];
            if (icon == null) {
                optionHolder.iconView.setVisibility(View.GONE);
            } else {
                optionHolder.iconView.setImageDrawable(icon);
            }
            break;
    }}

    // Rows 0 and 1 are shown only when the attached player supports the matching command ids.
    public boolean isOptionEnabled(int index) {
        PlayerControlView playerControlView = (PlayerControlView) helper;
        Player player = playerControlView.getPlayer();
        // Without an attached player, every row reports disabled, including rows past index 1.
        if (player == null) {
            return false;
        }
        if (index == 0) {
            // The cast assumes the attached player extends BasePlayer. Index 0 needs command 13
            // and index 1 needs both 30 and 29, while any other index is enabled whenever a player
            // is attached.
            return ((BasePlayer) player).isCommandAvailable(13);
        } else if (index == 1) {
            return ((BasePlayer) player).isCommandAvailable(30) && ((BasePlayer) player).isCommandAvailable(29);
        }
        return true;
    }
}
