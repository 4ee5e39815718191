// Stand-in for Envato of the app maker's UI library androidx.nemosofts (not served by any registry):
// it keeps the purchase key the admin panel hands it (envato_api_key) as default_api_key in the
// licence preferences (the file named by string envato_market) that the launcher's licence check
// (DataLoadTask kind 8) sends to the licence server. It makes no key, writes nothing else and
// decides nothing: the check and the server's answer stay in force.
package androidx.nemosofts;

import android.content.Context;

public class Envato {
    private final Context context;

    public Envato(Context context) {
        this.context = context;
    }

    public void setEnvatoKEY(String key) {
        context.getSharedPreferences(string("envato_market"), Context.MODE_PRIVATE).edit()
                .putString(string("default_api_key"), key).apply();
    }

    /** The value of the string resource of that name (the library's own strings), or the name. */
    private String string(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
