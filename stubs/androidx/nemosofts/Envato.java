// Stand-in for Envato of the app maker's UI library androidx.nemosofts (not served by any registry):
// it keeps the purchase key the admin panel hands it (envato_api_key) as default_api_key in the
// licence preferences (the file named by string envato_market) that the launcher's licence check
// (DataLoadTask kind 8) sends to the licence server. It makes no key, writes nothing else and
// decides nothing: the check and the server's answer stay in force.
package androidx.nemosofts;

import android.content.Context;

import mobilepro.CynoBex.R;

public class Envato {
    private final Context context;

    public Envato(Context context) {
        this.context = context;
    }

    public void setEnvatoKEY(String key) {
        context.getSharedPreferences(context.getString(R.string.envato_market), Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.default_api_key), key).apply();
    }
}
