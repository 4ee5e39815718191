package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cynobex.streambox.activity.DialogActivity;
import config.AdConfig;
import popup.AppDialogs;

/**
 * Buttons of DialogActivity's blocking notices. Kind 1, "do it now" of the upgrade notice, opens
 * the panel's redirect link (the new version). Every other kind closes a notice that does not let
 * the app go on (VPN 4/5, maintenance 6/0, developer mode 2/3): the dialog and the app close.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final DialogActivity activity;
    public final int kind;

    public DialogButtonListener(DialogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            if (!AdConfig.redirectUrl.isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.redirectUrl)));
            }
            return;
        }
        AppDialogs.dialog.dismiss();
        activity.finishAffinity();
    }
}
