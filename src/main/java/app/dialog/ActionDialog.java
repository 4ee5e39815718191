package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import app.ui.ClickDispatcher;
import app.ui.DeleteHolder;

import mobilepro.CynoBex.R;

import popup.AppDialogs;

import utils.AppUtils;

/**
 * Asks before a list row is deleted (a long press on a download, a single link or a saved
 * account). Its yes is ClickDispatcher 19, which closes this dialog (held in AppDialogs.dialog)
 * and removes the row that holder names.
 */
public final class ActionDialog {

    private ActionDialog() {
    }

    public static void show(Context context, DeleteHolder holder) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.delete_title);
        ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.delete_confirm);
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(v -> dialog.dismiss());
        TextView yes = dialog.findViewById(R.id.tv_dialog_yes);
        yes.setText(R.string.delete_title);
        yes.setOnClickListener(new ClickDispatcher(holder, 19));
        AppDialogs.dialog = dialog;
        dialog.show();
        if (dialog.getWindow() != null) {
            AppUtils.setupDialogWindow(dialog.getWindow());
        }
    }
}
