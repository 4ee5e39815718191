// Stand-in for ThemeEngine of the app maker's UI library androidx.nemosofts (not served by any
// registry): keeps the theme mode (dark or not) and the theme page (0 classic, 1 dark, 2 dark grey,
// 3 dark blue, as the app reads them) in its own SharedPreferences file.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {
    private final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("nemosofts_theme", Context.MODE_PRIVATE);
    }

    public Boolean getIsThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemeMode(Boolean isThemeMode) {
        prefs.edit().putBoolean("theme_mode", Boolean.TRUE.equals(isThemeMode)).apply();
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }
}
