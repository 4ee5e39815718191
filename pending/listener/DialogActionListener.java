package listener;

import android.view.View;

import app.ui.UserClickAction;
import popup.AppDialogs;

/**
 * Close (0) and cancel (1) of the upgrade notice: the upgrade is not forced, so the notice closes
 * and the app goes on (UserClickAction.proceed).
 */
public final class DialogActionListener implements View.OnClickListener {

    public final UserClickAction action;
    public final int kind;

    public DialogActionListener(UserClickAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppDialogs.dialog.dismiss();
        action.proceed();
    }
}
