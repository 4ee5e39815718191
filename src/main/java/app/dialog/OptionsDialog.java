package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import listeners.SeriesItemListener;

import mobilepro.CynoBex.R;

/**
 * The list-order choice of the category screens (their filter button): kind 1 orders live
 * channels, 2 movies and 3 series. The choice is stored as "live_order", "movie_order" or
 * "series_order" (true reverses the provider's order) in the catalogue preferences, which the
 * list loaders read, and the screen is told to load its list again.
 */
public final class OptionsDialog {

    public final Context context;
    public final String key;
    public final SeriesItemListener listener;

    public OptionsDialog(Context context, int kind, SeriesItemListener listener) {
        this.context = context;
        this.key = kind == 1 ? "live_order" : kind == 2 ? "movie_order" : "series_order";
        this.listener = listener;
        SharedPreferences prefs = context.getSharedPreferences("json_streambox", Context.MODE_PRIVATE);
        String[] choices = {context.getString(R.string.order_default), context.getString(R.string.order_reverse)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.list_order)
                .setSingleChoiceItems(choices, prefs.getBoolean(key, false) ? 1 : 0, (dialog, which) -> {
                    dialog.dismiss();
                    if ((which == 1) != prefs.getBoolean(key, false)) {
                        prefs.edit().putBoolean(key, which == 1).apply();
                        listener.onRefresh();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
