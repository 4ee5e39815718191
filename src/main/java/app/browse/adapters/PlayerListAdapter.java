/*
 * Feeds a RecyclerView with one of four row kinds, fixed per adapter instance by viewType:
 * episodes (0), live channels (1), seasons (2), or a string option list (3, set only by the second
 * constructor). onCreateViewHolder inflates and wires the holder for that kind. onBindViewHolder
 * fills the holder from items, attaches a click listener, and colours or marks the row whose index
 * equals selectedPosition. The Object-typed fields let both constructors share storage: the first
 * stores a Context and a List, the second a String array, a float array and its host. The
 * highlight is applied only during binding, so rows must be rebound after selectedPosition changes
 * for the highlight to move.
 */
package app.browse.adapters;

import app.adapter.BannerClickListener;
import app.ui.DispatchClickListener2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;
import com.squareup.picasso.Picasso;

import g4.l_2;
import g4.p_2;
import androidx.core.content.ContextCompat;
import model.Episode;
import model.LiveChannel;
import model.Season;
import app.layout.SqlFormat;

import java.util.List;

import mobilepro.CynoBex.R;

public final class PlayerListAdapter extends RecyclerView.Adapter {

    /**
     * Holds a Context from the first constructor but the float speed array from the second. Only
     * viewTypes 0 to 2 cast it to Context or an activity, and cases 0 and 1 need that exact
     * activity class.
     */
    public final Object context;
    /**
     * This is a List for viewTypes 0 to 2 and a String array for the option list; getItemCount and
     * onBindViewHolder cast it to match viewType.
     */
    public final Object items;
    /**
     * The host object; for the option list it is the p_2 whose context inflates the rows.
     */
    public final Object listHost;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until this
     * changes. A negative value highlights nothing in viewTypes 0 to 2, and in the option list no
     * position can match it either.
     */
    public int selectedPosition;
    /**
     * Chooses the row kind for the whole adapter: 0 means episodes, 1 live channels, 2 seasons,
     * and any other value the string option list.
     */
    public final int viewType;

    /**
     * The list is stored as given, so later changes to it show up on the next bind. type must be
     * 0, 1 or 2, because any other value makes the adapter treat items as a String array.
     */
    public PlayerListAdapter(Context context, List list, Object host, int type) {
        this.viewType = type;
        this.selectedPosition = 0;
        this.items = list;
        this.context = context;
        this.listHost = host;
    }

    @Override
    public final int getItemCount() {
        // Cases 0 to 2 all count the list; any other type reads the array length, which throws if
        // items is a List.
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((List) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public long getItemId(int position) {
        // Only season rows report their position as a stable id. The rest fall back to
        // RecyclerView's default, which returns NO_ID.
        switch (this.viewType) {
            case 2:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each case casts the holder, items and context to the types its onCreateViewHolder case
        // and constructor produce, so a mismatch between constructor and type ends in a
        // ClassCastException.
        switch (this.viewType) {
            case 0:
                HomeSectionHolder homeSectionHolder = (HomeSectionHolder) viewHolder;
                List episodesList = (List) this.items;
                PlayerEpisodesActivity activity = (PlayerEpisodesActivity) this.context;
                try {
                    // Picasso rejects an empty path, so an empty URL is replaced by the literal
                    // string "null". The placeholder colour is shown until the load finishes.
                    // Exceptions thrown while building the request are printed and leave the image
                    // as it was.
                    Picasso.get()
                            .load(((Episode) episodesList.get(position)).imageUrl.isEmpty()
                                    ? "null"
                                    : ((Episode) episodesList.get(position)).imageUrl)
                            .resize(300, 300)
                            .centerCrop()
                            .noFade()
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(homeSectionHolder.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Displayed number is one-based
                int episodesNumber = 1;
                // Adds one for each earlier row, so the result equals position + 1. For example,
                // position 0 skips the loop and shows 1, while position 4 runs the loop four times
                // and shows 5.
                for (int i = 1; i < position + 1; i++) {
                    episodesNumber++;
                }

                TextView tvNumber = homeSectionHolder.titleText;
                TextView tvEpisodes = homeSectionHolder.subtitleText;
                tvNumber.setText(String.valueOf(episodesNumber));
                tvEpisodes.setText(((Episode) episodesList.get(position)).title);

                // The listener gets this adapter, the position as bound here and the holder. The
                // last argument differs by row kind: 1 here and 2 for live channels.
                homeSectionHolder.container.setOnClickListener(
                        new ItemClickListener(this, position, homeSectionHolder, 1));

                // Only the row at selectedPosition gets the select colour. Every other row, and
                // every row when selectedPosition is negative, is set back to white, because
                // recycled views keep whatever colour they were given last.
                if (this.selectedPosition > -1) {
                    if (this.selectedPosition == position) {
                        int selectColor = ContextCompat.getColor(activity, R.color.color_select);
                        tvNumber.setTextColor(selectColor);
                        tvEpisodes.setTextColor(selectColor);
                    } else {
                        int whiteColor = ContextCompat.getColor(activity, com.zenvovel.ads.R.color.white);
                        tvNumber.setTextColor(whiteColor);
                        tvEpisodes.setTextColor(whiteColor);
                    }
                } else {
                    int whiteColor = ContextCompat.getColor(activity, com.zenvovel.ads.R.color.white);
                    tvNumber.setTextColor(whiteColor);
                    tvEpisodes.setTextColor(whiteColor);
                }
                return;
            case 1:
                LiveChannelViewHolder liveChannelViewHolder = (LiveChannelViewHolder) viewHolder;
                List liveLists = (List) this.items;
                PlayerLiveActivity activity2 = (PlayerLiveActivity) this.context;
                try {
                    Picasso.get()
                            .load(((LiveChannel) liveLists.get(position)).imageUrl.isEmpty()
                                    ? "null"
                                    : ((LiveChannel) liveLists.get(position)).imageUrl)
                            .resize(300, 300)
                            .centerCrop()
                            .noFade()
                            .placeholder(R.color.ns_blue_bg_sub)
                            .into(liveChannelViewHolder.logoView);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // Displayed number is one-based
                int liveNumber = 1;
                // Same counting as the episode rows, so the shown number is position + 1.
                for (int i2 = 1; i2 < position + 1; i2++) {
                    liveNumber++;
                }

                TextView tvLiveNumber = liveChannelViewHolder.numberView;
                TextView tvLiveName = liveChannelViewHolder.nameView;
                tvLiveNumber.setText(String.valueOf(liveNumber));
                tvLiveName.setText(((LiveChannel) liveLists.get(position)).name);

                liveChannelViewHolder.channelContainer.setOnClickListener(
                        new ItemClickListener(this, position, liveChannelViewHolder, 2));

                if (this.selectedPosition > -1) {
                    if (this.selectedPosition == position) {
                        int selectColor = ContextCompat.getColor(activity2, R.color.color_select);
                        tvLiveNumber.setTextColor(selectColor);
                        tvLiveName.setTextColor(selectColor);
                    } else {
                        int whiteColor = ContextCompat.getColor(activity2, com.zenvovel.ads.R.color.white);
                        tvLiveNumber.setTextColor(whiteColor);
                        tvLiveName.setTextColor(whiteColor);
                    }
                } else {
                    int whiteColor = ContextCompat.getColor(activity2, com.zenvovel.ads.R.color.white);
                    tvLiveNumber.setTextColor(whiteColor);
                    tvLiveName.setTextColor(whiteColor);
                }
                return;
            case 2:
                SeasonViewHolder seasonViewHolder = (SeasonViewHolder) viewHolder;
                Context context2 = (Context) this.context;

                TextView tvSeason = seasonViewHolder.seasonName;
                tvSeason.setText(((Season) ((List) this.items).get(position)).name);
                // Unlike the other row kinds, this listener is given the holder but not the
                // position.
                seasonViewHolder.seasonLayout.setOnClickListener(
                        new DispatchClickListener2(8, this, seasonViewHolder));

                if (this.selectedPosition > -1) {
                    if (this.selectedPosition == position) {
                        tvSeason.setTextColor(ContextCompat.getColor(context2, R.color.color_select));
                    } else {
                        tvSeason.setTextColor(androidx.media3.session.legacy.d_2.n(context2));
                    }
                } else {
                    tvSeason.setTextColor(androidx.media3.session.legacy.d_2.n(context2));
                }
                return;
            default:
                l_2 settingsItemHolder = (l_2) viewHolder;
                String[] items = (String[]) this.items;

                // Guards the array read, so a position past the end leaves the row text unchanged
                // instead of throwing.
                if (position < items.length) {
                    settingsItemHolder.l.setText(items[position]);
                }

                // Both the selected state and the marker visibility are set on every bind, because
                // a recycled row would otherwise keep the previous row's state. INVISIBLE keeps
                // the marker's space in the layout.
                if (position == this.selectedPosition) {
                    settingsItemHolder.itemView.setSelected(true);
                    settingsItemHolder.m.setVisibility(View.VISIBLE);
                } else {
                    settingsItemHolder.itemView.setSelected(false);
                    settingsItemHolder.m.setVisibility(View.INVISIBLE);
                }

                settingsItemHolder.itemView.setOnClickListener(
                        new BannerClickListener(this, position, 2));
        }
    }

    /**
     * Builds the option-list adapter. viewType is fixed at 3, the strings become the items, and
     * the speed array is stored in the context field. selectedPosition keeps Java's default of 0.
     */
    public PlayerListAdapter(
            p_2 playerControlView, String[] options, float[] speeds) {
        this.viewType = 3;
        this.listHost = playerControlView;
        this.items = options;
        this.context = speeds;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Switches on the adapter's own viewType field, not the viewType parameter, so every row
        // of one adapter gets the same layout.
        switch (this.viewType) {
            case 0:
                View layoutEpisodes =
                        SqlFormat.inflate(parent, R.layout.item_player_epi, parent, false);
                HomeSectionHolder episodesViewHolder = new HomeSectionHolder(layoutEpisodes);
                // HomeSectionHolder's views are looked up here and assigned after construction;
                // case 0 of onBindViewHolder relies on all four being set.
                episodesViewHolder.image =
                        layoutEpisodes.findViewById(R.id.iv_episodes_logo);
                episodesViewHolder.container =
                        layoutEpisodes.findViewById(R.id.ll_episodes_list);
                episodesViewHolder.titleText =
                        layoutEpisodes.findViewById(R.id.episodes_num);
                episodesViewHolder.subtitleText =
                        layoutEpisodes.findViewById(R.id.tv_episodes_name);
                return episodesViewHolder;

            case 1:
                View layoutLive = SqlFormat.inflate(parent, R.layout.item_player_live, parent, false);
                LiveChannelViewHolder liveTvViewHolder = new LiveChannelViewHolder(layoutLive);
                liveTvViewHolder.numberView = layoutLive.findViewById(R.id.tv_num);
                liveTvViewHolder.logoView = layoutLive.findViewById(R.id.iv_live_list_logo);
                liveTvViewHolder.nameView = layoutLive.findViewById(R.id.tv_live_list_name);
                liveTvViewHolder.channelContainer = layoutLive.findViewById(R.id.ll_channels_list);

                return liveTvViewHolder;

            case 2:
                View layoutSeasons =
                        SqlFormat.inflate(parent, R.layout.row_seasons_list, parent, false);
                return new SeasonViewHolder(layoutSeasons);

            default:
                // In this mode the context field holds the speed array, so the inflater comes from
                // the host object's context instead.
                return new l_2(
                        LayoutInflater.from(((p_2) this.listHost).getContext())
                                .inflate(
                                        com.zenvovel.ads.R.layout.exo_styled_sub_settings_list_item,
                                        parent,
                                        /* attachToRoot= */ false));
        }
    }

}
