package popup;

import android.app.Dialog;

/**
 * Holds the app dialog that DialogActivity shows (sniffing detected, maintenance, ...), so that a
 * new one replaces the old.
 */
public final class AppDialogs {
    public static Dialog dialog;

    private AppDialogs() {
    }
}
