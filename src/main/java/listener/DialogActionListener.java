package listener;

import android.view.View;

import app.ui.CallbackDispatcher;
import com.cynobex.streambox.activity.DialogActivity;
import popup.AppDialogs;

/**
 * Close (0) and cancel (1) of the upgrade notice: the upgrade is not forced, so the notice closes
 * and the app goes on, routing by the saved login.
 */
public final class DialogActionListener implements View.OnClickListener {

    public final CallbackDispatcher action;
    public final int kind;

    public DialogActionListener(CallbackDispatcher action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppDialogs.dialog.dismiss();
        ((DialogActivity) action.target).checkLoginAndRoute();
    }
}
