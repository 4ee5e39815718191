/*
 * Routes every click to one action chosen by an integer type code fixed at construction, casting
 * the stored target to the class that action needs. The actions include closing or replacing
 * screens, opening a drawer, driving date-picker, text-field and media-player controls, signing
 * the user out, deleting stored records and files, and dismissing dialogs. Several codes only
 * forward the target and the clicked view to a static method on the target's own class. Some
 * actions read the shared static AppDialogs.dialog and the static cached lists in AdConfig. The
 * type and the target's runtime class must match, since each cast happens only when the click
 * arrives.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.LiveTvAdapter;
import app.browse.adapters.LiveTvHolder;
import app.browse.adapters.MixedListAdapter;
import app.browse.adapters.PlayerListAdapter;
import app.browse.adapters.SingleListViewHolder;
import app.browse.adapters.UserDetailHolder;
import popup.AppDialogs;
import config.AdConfig;
import app.ads2.StreamDatabase;
import model.DownloadItem;
import model.SingleItem;
import model.UserItem;
import overlay.OverlayController;
import popup.PopupController;
import app.stream.core.StreamHelper;
import security.Encryption;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cynobex.streambox.activity.DownloadActivity;
import com.cynobex.streambox.activity.MainActivity;
import com.cynobex.streambox.activity.SelectPlayerActivity;
import com.cynobex.streambox.activity.SignInDeviceActivity;
import com.cynobex.streambox.activity.UsersListActivity;
import com.inmobi.media.g9;
import com.inmobi.media.r4_2;
import com.inmobi.media.s7;
import com.zenvovel.ads.R;
import com.zenvovel.ads.z2_2;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One listener class serves many buttons, so each instance pairs a type code with the object that
 * code expects; the same code always performs the same action whatever view it is attached to.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: codes 0 to 27 each have their own branch, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int type;
    /**
     * Held as a plain Object and cast on every click, so a target of the wrong class for the type
     * fails with ClassCastException only when the view is clicked, not when the listener is built.
     */
    public final Object target;

    /**
     * The target comes first and the type code second, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is forwarded to the static handlers and, in case 17, its id picks which
        // animation starts.
        View var2 = v;
        switch (type) {
            case 0:
                ((DownloadActivity) target).finish();
                return;
            case 1:
                ((DrawerLayout) this.target).openDrawer(android.view.Gravity.START);
                return;
            case 2: {
                SignInDeviceActivity activity = (SignInDeviceActivity) this.target;
                Intent intent = new Intent(activity, SelectPlayerActivity.class);
                // CLEAR_TOP removes any activities above an existing SelectPlayerActivity in the
                // back stack, and finishing this screen afterwards keeps it from staying below the
                // new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3: {
                // Same steps as case 2, started from the users list screen instead of the device
                // sign-in screen.
                UsersListActivity activity = (UsersListActivity) this.target;
                Intent intent = new Intent(activity, SelectPlayerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 4:
                // Cases 4, 5, 10, 11, 12, 13 and 25 to 27 do no work here: each passes the target,
                // and every one except case 13 also the clicked view, to a static method on the
                // target's class.
                SmoothCheckBox.f((SmoothCheckBox) this.target, var2);
                return;
            case 5:
                MaxNativeAdView.b((MaxNativeAd) this.target, var2);
                return;
            case 6:
                com.google.android.material.datepicker.w_2 dateSelector = (com.google.android.material.datepicker.w_2) this.target;
                // C is enabled only when the selection returned by g() is complete, so the enabled
                // state reflects the selection as it was before this toggle.
                dateSelector.C.setEnabled(dateSelector.g().isSelectionComplete());
                dateSelector.A.toggle();
                // Flips p between two values: 1 becomes 0, while 0 or any other value becomes 1.
                dateSelector.p = (dateSelector.p == 1 ? 0 : 1);
                dateSelector.k(dateSelector.A);
                dateSelector.j();
                return;
            case 7:
                com.google.android.material.textfield.c_2 textInputLayout = (com.google.android.material.textfield.c_2) this.target;
                // When i is null the click does nothing, and p() is not called.
                EditText editText = textInputLayout.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place instead of replacing the text; a
                        // null Editable is skipped, but p() still runs.
                        text.clear();
                    }
                    textInputLayout.p();
                    return;
                }
                return;
            case 8:
                ((com.google.android.material.textfield.i_2) this.target).t();
                return;
            case 9:
                com.google.android.material.textfield.u_2 delegate = (com.google.android.material.textfield.u_2) this.target;
                TextView textView = delegate.f;
                if (textView != null) {
                    // getSelectionEnd returns -1 when the view has no selection, which is why the
                    // restore step below only runs for values of 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    // True only when the current transformation is a PasswordTransformationMethod;
                    // no transformation or any other kind counts as unmasked, so the click then
                    // switches the field to masked.
                    boolean passwordMasked = (delegate.f == null || !(delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true;
                    TextView textView2 = delegate.f;
                    // toggle between masked and plain text, keeping the cursor position
                    if (passwordMasked) {
                        textView2.setTransformationMethod(null);
                    } else {
                        textView2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    // p() runs after the mask change and cursor restore on every click that finds
                    // a non-null f.
                    delegate.p();
                    return;
                }
                return;
            case 10:
                com.vungle.ads.internal.ui.view.p_2.a((com.vungle.ads.internal.ui.view.p_2) this.target, var2);
                return;
            case 11:
                z2_2.b((z2_2) this.target, var2);
                return;
            case 12:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, var2);
                return;
            case 13:
                g4.p_2.a((g4.p_2) this.target);
                return;
            case 14:
                g4.p_2 playerView = ((g4.g_2) this.target).m;
                // The click is ignored, and the menu left open, when l0 is null or G0(29) returns
                // false.
                if (playerView.l0 != null && ((a7.e_2) playerView.l0).G0(29)) {
                    s2.j parameters = playerView.l0.L();
                    p1.i0_2 player = playerView.l0;
                    parameters.getClass();
                    // The builder starts as a copy of the player's current parameters; the changes
                    // made by b(1) and e(1, false) are applied to the player only when X receives
                    // the built result.
                    s2.i_2 builder = new s2.i_2(parameters);
                    builder.b(1);
                    builder.e(1, false);
                    player.X(builder.a());
                    MixedListAdapter settingsAdapter = playerView.h;
                    // After the change is applied, index 1 of h's string array is overwritten with
                    // the auto-selection label, then m is dismissed.
                    String autoText = playerView.getResources().getString(R.string.exo_track_selection_auto);
                    ((String[]) settingsAdapter.items)[1] = autoText;
                    playerView.m.dismiss();
                    return;
                }
                return;
            case 15:
                g4.k_2 itemHolder = (g4.k_2) this.target;
                // Holds the control view whose popup lists the adapter this holder belongs to.
                g4.p_2 controlView = itemHolder.o;
                int bindingAdapterPosition2 = itemHolder.getBindingAdapterPosition();
                View anchor = controlView.B;
                // Position 0 shows the adapter in i and position 1 the one in k, both through e();
                // any other position, including -1 when the holder is detached from its adapter,
                // just dismisses m.
                if (bindingAdapterPosition2 == 0) {
                    PlayerListAdapter playerListAdapter = controlView.i;
                    // getClass() on anchor throws NullPointerException when B is null, so e() is
                    // reached only with a non-null B.
                    anchor.getClass();
                    controlView.e(playerListAdapter);
                    return;
                } else if (bindingAdapterPosition2 == 1) {
                    g4.g_2 g_22 = controlView.k;
                    anchor.getClass();
                    controlView.e(g_22);
                    return;
                } else {
                    controlView.m.dismiss();
                    return;
                }
            case 16:
                g4.p_2 playerView2 = ((g4.g_2) this.target).m;
                // Uses the same guard as case 14; if it fails, the click does nothing and m stays
                // open.
                if (playerView2.l0 != null && ((a7.e_2) playerView2.l0).G0(29)) {
                    s2.j parameters2 = playerView2.l0.L();
                    p1.i0_2 player2 = playerView2.l0;
                    parameters2.getClass();
                    s2.i_2 builder2 = new s2.i_2(parameters2);
                    // Unlike case 14, this applies e(3, true) and leaves the settings labels
                    // unchanged before dismissing m.
                    builder2.e(3, true);
                    player2.X(builder2.a());
                    playerView2.m.dismiss();
                    return;
                }
                return;
            case 17:
                g4.u_2 overflowController = (g4.u_2) this.target;
                // g() runs for every click on this listener, before the id check, so views with
                // neither id still get it.
                overflowController.g();
                if (var2.getId() == R.id_2.exo_overflow_show) {
                    overflowController.q.start();
                    return;
                } else if (var2.getId() == R.id_2.exo_overflow_hide) {
                    overflowController.r.start();
                    return;
                } else {
                    return;
                }
            case 18: {
                CallbackDispatcher action = (CallbackDispatcher) this.target;
                AppDialogs.dialog.dismiss();
                // The target here is a CallbackDispatcher, whose own target must be the
                // MainActivity.
                MainActivity mainActivity = (MainActivity) action.target;
                Intent intent = new Intent(mainActivity, UsersListActivity.class);
                // The islogged flag defaults to false, so a missing preference takes the path that
                // only opens the users list with from set to app.
                if (mainActivity.dataStore.sharedPreferences.getBoolean("islogged", false)) {
                    // sign out: drop cached playlists, local tables and stored account data
                    SharedPreferences.Editor cacheEditor = mainActivity.getSharedPreferences("json_streambox", Context.MODE_PRIVATE).edit();
                    // A null value passed to putString removes the key, so the cached JSON lists
                    // are dropped rather than replaced with empty text.
                    cacheEditor.putString("json_live", null);
                    cacheEditor.putString("json_live_cat", null);
                    cacheEditor.putString("json_movie", null);
                    cacheEditor.putString("json_movie_cat", null);
                    cacheEditor.putString("json_series", null);
                    cacheEditor.putString("json_series_cat", null);
                    cacheEditor.apply();
                    SQLiteDatabase db = mainActivity.dataLoader.database;
                    // All seven deletes share one try, so an exception from one table skips the
                    // tables after it; the error is printed and sign-out goes on.
                    try {
                        db.delete("movie_seek", null, null);
                        db.delete("fav_live", null, null);
                        db.delete("fav_movie", null, null);
                        db.delete("fav_series", null, null);
                        db.delete("recent_live", null, null);
                        db.delete("recent_movie", null, null);
                        db.delete("recent_series", null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StreamHelper sharedPref = mainActivity.dataStore;
                    SharedPreferences.Editor editor = sharedPref.editor;
                    // Fields are reset to their empty, zero or false defaults; the credentials are
                    // stored as the encrypted form of an empty string, not as a blank entry.
                    editor.putString("login_type", AdConfig.defaultLoginType);
                    editor.putBoolean("autologin", false);
                    editor.putBoolean("islogged", false);
                    editor.putString("date_tv", "");
                    editor.putString("date_movies", "");
                    editor.putString("date_series", "");
                    Encryption encryption = sharedPref.encryption;
                    editor.putString("username", encryption.encrypt(""));
                    editor.putString("password", encryption.encrypt(""));
                    editor.putString("message", "");
                    editor.putInt("auth", 0);
                    editor.putString("status", "");
                    editor.putString("exp_date", "");
                    editor.putString("is_trial", "");
                    editor.putString("active_cons", "");
                    editor.putString("created_at", "");
                    editor.putString("max_connections", "");
                    editor.putBoolean("is_xui", false);
                    editor.putString("version", "0");
                    editor.putInt("revision", 0);
                    editor.putString("url_data", "");
                    editor.putString("port", "");
                    editor.putString("https_port", "");
                    editor.putString("server_protocol", "");
                    editor.putString("rtmp_port", "");
                    editor.putInt("timestamp_now", 0);
                    editor.putString("time_now", "");
                    editor.putString("timezone", "");
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background, so the next screen already reads the signed-out state.
                    editor.apply();
                    // The shared static lists are emptied so later screens do not show content
                    // loaded for the signed-out account.
                    ArrayList cachedItems = AdConfig.cachedItems;
                    if (!cachedItems.isEmpty()) {
                        cachedItems.clear();
                    }
                    ArrayList cachedCategories = AdConfig.cachedCategories;
                    if (!cachedCategories.isEmpty()) {
                        cachedCategories.clear();
                    }
                    // NEW_TASK with CLEAR_TASK makes the users list the only activity in its task,
                    // so Back cannot return to a screen from the old session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("from", "");
                    Toast.makeText(mainActivity, mainActivity.getString(mobilepro.CynoBex.R.string.logout_success), Toast.LENGTH_SHORT).show();
                } else {
                    intent.putExtra("from", "app");
                }
                // Both paths start the users list and finish the main screen; only the signed-out
                // path adds the task flags and toast.
                mainActivity.startActivity(intent);
                mainActivity.finish();
                return;
            }
            case 19:
                DeleteHolder castAction = (DeleteHolder) this.target;
                // The shared confirmation dialog is dismissed before any deletion, so it closes
                // even when the deletion below fails.
                AppDialogs.dialog.dismiss();
                // The holder's type code picks the record kind: 3 removes a download, 4 a single
                // entry, and any other value a saved user.
                switch (castAction.type) {
                    case 3:
                        LiveTvAdapter liveTvAdapter = (LiveTvAdapter) castAction.adapter;
                        RecyclerView.ViewHolder holder = (LiveTvHolder) castAction.holder;
                        List listItems = liveTvAdapter.items;
                                // The outer try covers the whole removal; an exception such as an
                                // out-of-range position at -1 stops the remaining steps, including
                                // the list update and toast, and is only printed.
                                try {
                                    StreamDatabase helper = liveTvAdapter.helper;
                                    String streamId = ((DownloadItem) listItems.get(holder.getAbsoluteAdapterPosition())).streamId;
                                    helper.getClass();
                                    // The database delete has its own try so a failed delete still
                                    // lets the files and list entry be removed.
                                    try {
                                        helper.database.delete("download_movie", "stream_id=?", new String[]{streamId});
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    File file = new File(((DownloadItem) listItems.get(holder.getAbsoluteAdapterPosition())).videoUrl);
                                    // The second file path comes from the item's url parsed as a
                                    // Uri; if getPath() returns null, the File constructor throws
                                    // and the outer catch ends the removal.
                                    File file2 = new File(Uri.parse(((DownloadItem) listItems.get(holder.getAbsoluteAdapterPosition())).url).getPath());
                                    // Each file is deleted only when it exists, so an item whose
                                    // file is already gone is still removed from the list.
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    if (file2.exists()) {
                                        file2.delete();
                                    }
                                    listItems.remove(holder.getAbsoluteAdapterPosition());
                                    liveTvAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                                    // The adapter's listener target must be the DownloadActivity,
                                    // which is asked to refresh its list after the removal.
                                    DownloadActivity downloadActivity = (DownloadActivity) liveTvAdapter.listener.target;
                                    downloadActivity.refreshList(Boolean.TRUE);
                                    Context downloadContext = liveTvAdapter.context;
                                    Toast.makeText(downloadContext, downloadContext.getString(mobilepro.CynoBex.R.string.file_deleted), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        // break exits only the inner switch on the holder type; the outer case
                        // then returns.
                        break;
                    case 4:
                        MixedListAdapter mixedListAdapter = (MixedListAdapter) castAction.adapter;
                        RecyclerView.ViewHolder holder1 = (SingleListViewHolder) castAction.holder;
                                try {
                                    StreamDatabase database = (StreamDatabase) mixedListAdapter.helper;
                                    String id = ((SingleItem) ((List) mixedListAdapter.items).get(holder1.getAbsoluteAdapterPosition())).id;
                                    database.getClass();
                                    try {
                                        // The row is matched on its id column with a bound
                                        // argument, so the id string is passed as a value and not
                                        // built into the SQL.
                                        database.database.delete("single", "id=?", new String[]{id});
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ((List) mixedListAdapter.items).remove(holder1.getAbsoluteAdapterPosition());
                                    mixedListAdapter.notifyItemRemoved(holder1.getAbsoluteAdapterPosition());
                                    Context context = (Context) mixedListAdapter.context;
                                    Toast.makeText(context, context.getString(mobilepro.CynoBex.R.string.delete), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        break;
                    default:
                        MixedListAdapter mixedListAdapter2 = (MixedListAdapter) castAction.adapter;
                        RecyclerView.ViewHolder holder2 = (UserDetailHolder) castAction.holder;
                                try {
                                    StreamDatabase database2 = (StreamDatabase) mixedListAdapter2.helper;
                                    // Same steps as case 4, but deleting from the users table by
                                    // the UserItem id.
                                    String id2 = ((UserItem) ((List) mixedListAdapter2.items).get(holder2.getAbsoluteAdapterPosition())).id;
                                    database2.getClass();
                                    try {
                                        database2.database.delete("users", "id=?", new String[]{id2});
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                    ((List) mixedListAdapter2.items).remove(holder2.getAbsoluteAdapterPosition());
                                    mixedListAdapter2.notifyItemRemoved(holder2.getAbsoluteAdapterPosition());
                                    Context context2 = (Context) mixedListAdapter2.context;
                                    Toast.makeText(context2, context2.getString(mobilepro.CynoBex.R.string.delete), Toast.LENGTH_SHORT).show();
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                    break;
                }
                return;
            case 20:
                // The shared dialog is dismissed before the activity finishes.
                Activity activity = (AppCompatActivity) this.target;
                AppDialogs.dialog.dismiss();
                activity.finish();
                return;
            case 21:
                Dialog dialog = (Dialog) ((PopupController) this.target).dialog;
                // Dismisses only a dialog that exists and is showing, so a click when it is null
                // or already closed does nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 22:
                OverlayController controller = (OverlayController) this.target;
                Dialog dialog2 = (Dialog) controller.primary;
                // Applies the same existence and showing check to the controller's primary dialog.
                if (dialog2 != null && dialog2.isShowing()) {
                    ((Dialog) controller.primary).dismiss();
                    return;
                }
                return;
            case 23:
                OverlayController controller2 = (OverlayController) this.target;
                Dialog dialog3 = (Dialog) controller2.primary;
                if (dialog3 != null && dialog3.isShowing()) {
                    ((Dialog) controller2.primary).dismiss();
                    return;
                }
                return;
            case 24:
                ((Dialog) this.target).dismiss();
                return;
            case 25:
                g9.a((g9) this.target, var2);
                return;
            case 26:
                r4_2.a((r4_2) this.target, var2);
                return;
            case 27:
                s7.a((s7) this.target, var2);
                return;
            default:
                // Handles every type code not matched above: the calendar taken from the target's
                // c field receives a value built by mj.h_2.a from its current h state and fixed
                // arguments.
                com.google.android.material.datepicker.d_2 materialCalendar = ((mj.g_2) this.target).c;
                materialCalendar.c(mj.h_2.a((mj.h_2) materialCalendar.h, true, 0, 0, null, null, 30));
                return;
        }

    }
}
