/*
 * Performs the click action for rows of several adapters, chosen by type: 0 signs in with a saved
 * device, 1 plays an episode, 2 plays a live channel, 3 opens a single stream URL, and any other
 * value signs in with a saved user. Each branch casts the stored adapter and holder to the classes
 * that action expects, then follows the adapter's callback object to its target activity and reads
 * the item there. The two constructors store the same four fields. position is fixed when the
 * listener is built, while some steps use the holder's current adapter position instead.
 */
package app.browse.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiHelper;

import app.dispatch3.MultiTypeHolder;
import app.dispatch3.SignInTaskCallback;
import app.fetch.ApiTask;
import app.player.listeners.EpisodesControllerVisibilityListener;
import app.player.listeners.LiveControllerVisibilityListener;
import app.ui.CallbackDispatcher;

import ui.binding.ViewBinder;

import com.cynobex.streambox.activity.SignInDeviceActivity;
import com.cynobex.streambox.activity.SingleStreamActivity;
import com.cynobex.streambox.activity.UsersListActivity;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;
import com.cynobex.streambox.activity.player.PlayerSingleURLActivity;

import model.Episode;
import model.LiveChannel;
import model.SignInDevice;
import model.SingleItem;
import model.UserItem;

import app.stream.core.StreamHelper;

import proto.ToastUtils;

import network.RequestParams;

import config.AdConfig;

import utils.AppUtils;

import java.net.CookieManager;
import java.util.List;

import mobilepro.CynoBex.R;

/**
 * Click listener shared by several adapters; {@code type} selects the action.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    /**
     * position is captured here and is final, so the listener keeps pointing at that index even if
     * the list changes later.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Stores the same fields as the other constructor, with holder and position swapped, so
     * callers can pass them in either order.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (type) {
        case 1:

            PlayerListAdapter adapter1 = (PlayerListAdapter) adapter;
            HomeSectionHolder holder1 = (HomeSectionHolder) holder;

            try {

                CallbackDispatcher clickListener = (CallbackDispatcher) adapter1.listHost;

                Episode serieItem = (Episode) ((List) adapter1.items).get(position);
                // adPos is the holder's live position in the adapter, which can differ from the
                // captured position after inserts or removals; playback uses adPos, while the item
                // read above uses position.
                int adPos = holder1.getAbsoluteAdapterPosition();

                // The chain from listHost through target and listener must end at a
                // PlayerEpisodesActivity; any cast failure or null in that chain is caught and
                // only printed.
                ViewBinder callbackHolder = (ViewBinder) clickListener.target;
                try {
                    PlayerEpisodesActivity episodesActivity =
                            ((EpisodesControllerVisibilityListener) callbackHolder.listener).activity;
                    CookieManager cookieManager = PlayerEpisodesActivity.cookieManager;
                    // The position is stored in AdConfig first; playback is started only after
                    // that.
                    AdConfig.episodeIndex = adPos;
                    episodesActivity.loadEpisode();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even when starting playback failed, so the highlighted row still moves;
                // notifyDataSetChanged rebinds every row, which clears the old highlight.
                adapter1.selectedPosition = holder1.getAbsoluteAdapterPosition();
                adapter1.notifyDataSetChanged();

            } catch (Exception e) {
                // Reached when the list read or a cast above fails, and the selection then stays
                // unchanged.
                e.printStackTrace();
            }

            break;

        case 0:

            UserEpisodeAdapter adapter0 = (UserEpisodeAdapter) adapter;
            UserHolder holder2 = (UserHolder) holder;

            CallbackDispatcher clickListener = (CallbackDispatcher) adapter0.data;
            SignInDevice obj1Item = (SignInDevice) adapter0.items.get(holder2.getAbsoluteAdapterPosition());

            SignInDeviceActivity signInActivity = (SignInDeviceActivity) clickListener.target;
            // The device is taken from the activity's items at the position captured when the
            // listener was built.
            SignInDevice device = (SignInDevice) signInActivity.items.get(position);
            if (AppUtils.isNetworkAvailable(signInActivity)) {
                // ApiTask sends a request to device.url with parameters built from the device's
                // username and password, and reports to a SignInTaskCallback that is given the
                // activity and the device.
                SignInTaskCallback signInCallback = new SignInTaskCallback(1, signInActivity, device);
                String deviceUrl = device.url;
                RequestParams deviceParams = ApiHelper.buildRequest(device.username, device.password);
                new ApiTask(signInCallback, deviceUrl, deviceParams).execute(new String[0]);
            } else {
                Toast.makeText(signInActivity, signInActivity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }

            break;

        case 3:

            MixedListAdapter adapter2= (MixedListAdapter) adapter;
            SingleListViewHolder holder2_1= (SingleListViewHolder) holder;

            CallbackDispatcher clickListener2 = (CallbackDispatcher) adapter2.data;
            SingleItem obj2Item = (SingleItem) ((List) adapter2.items).get(holder2_1.getAbsoluteAdapterPosition());

            SingleStreamActivity streamActivity = (SingleStreamActivity) clickListener2.target;
            int streamMode = SingleStreamActivity.DEFAULT_VALUE;
            if (AppUtils.isNetworkAvailable(streamActivity)) {
                new StreamHelper(streamActivity);
                // login_type is written with apply, which commits asynchronously, before the
                // player activity is started.
                SharedPreferences.Editor editor = streamActivity.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).edit();
                editor.putString("login_type", AdConfig.modeSingleStream);
                editor.apply();
                // The title and URL come from the activity's items at the captured position.
                Intent intent = new Intent(streamActivity, PlayerSingleURLActivity.class);
                intent.putExtra("channel_title", ((SingleItem) streamActivity.items.get(position)).anyName);
                intent.putExtra("channel_url", ((SingleItem) streamActivity.items.get(position)).url);
                streamActivity.startActivity(intent);
            } else {
                // With no network, only a short toast is shown, and preferences and the player are
                // left untouched.
                ToastUtils.show(streamActivity, streamActivity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            }

            break;

        // Live channel click: same flow as case 1, but it records AdConfig.selectedPosition and reads
        // LiveChannel items.
        case 2:
            // Casts the holder to LiveChannelViewHolder; as in case 1, a playback failure is
            // printed and the row selection below still updates.
            PlayerListAdapter adapter3 = (PlayerListAdapter) adapter;
            LiveChannelViewHolder holder3 = (LiveChannelViewHolder) holder;

            try {
                CallbackDispatcher clickListener3 = (CallbackDispatcher) adapter3.listHost;
                LiveChannel live_tv = (LiveChannel) ((List) adapter3.items).get(position);
                int adPos = holder3.getAbsoluteAdapterPosition();

                ViewBinder callbackHolder = (ViewBinder) clickListener3.target;
                try {
                    PlayerLiveActivity liveActivity =
                            ((LiveControllerVisibilityListener) callbackHolder.listener).activity;
                    CookieManager cookieManager = PlayerLiveActivity.cookieManager;
                    AdConfig.selectedPosition = adPos;
                    liveActivity.playSelected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter3.selectedPosition = holder3.getAbsoluteAdapterPosition();
                adapter3.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

            break;

        default:
            MixedListAdapter adapter4 = (MixedListAdapter) adapter;
            UserDetailHolder holder4 = (UserDetailHolder) holder;

            CallbackDispatcher clickListener4 = (CallbackDispatcher) adapter4.data;
            UserItem userItem = (UserItem) ((List) adapter4.items).get(holder4.getAbsoluteAdapterPosition());

            UsersListActivity usersActivity = (UsersListActivity) clickListener4.target;

            // Position must lie within items. A negative or too-large value falls through to
            // the out-of-bounds toast.
            if (position >= 0) {
                // For example, with 4 items, positions 0 to 3 pass this check, while position 4
                // skips the block and reaches the out-of-bounds toast.
                if (position < usersActivity.items.size()) {
                    // Only items whose type is "xui" or "stream" go on; any other type, including
                    // "playlist", returns with no request and no toast.
                    if (!((UserItem) usersActivity.items.get(position)).type.equals("xui") && !((UserItem) usersActivity.items.get(position)).type.equals("stream")) {
                        ((UserItem) usersActivity.items.get(position)).type.equals("playlist");
                        return;
                    }
                    UserItem item = (UserItem) usersActivity.items.get(position);

                    if (AppUtils.isNetworkAvailable(usersActivity)) {
                        // The request goes to item.url with the user's name and password, and
                        // MultiTypeHolder, given the activity and the item, receives the result.
                        new ApiTask(new MultiTypeHolder(1, usersActivity, item), item.url, ApiHelper.buildRequest(item.userName, item.userPass)).execute(new String[0]);
                        return;
                    }
                    // When offline, the toast is shown and the method returns before the
                    // out-of-bounds toast.
                    ToastUtils.show(usersActivity, usersActivity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                int usersMode = UsersListActivity.DEFAULT_VALUE;
            }
            // Reached only when position is negative or not less than items.size().
            ToastUtils.show(usersActivity, "Position out of bounds: " + position, Toast.LENGTH_SHORT);

            break;
        }
    }
}
