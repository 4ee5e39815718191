package popup;

import android.app.Dialog;

/** The one app dialog on screen at a time (blocking notices, logout confirmation), kept so its buttons can close it. */
public final class AppDialogs {

    public static Dialog dialog;

    private AppDialogs() {
    }
}
