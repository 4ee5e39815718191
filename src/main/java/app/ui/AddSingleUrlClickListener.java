/*
 * Handles the two buttons of the single-URL screen, with the int given at construction choosing
 * the action. Kind 0 checks that the name and URL fields are filled and, if so, runs an ActionTask
 * for the activity. Any other kind returns to SingleStreamActivity and closes this screen.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cynobex.streambox.activity.AddSingleURLActivity;
import com.cynobex.streambox.activity.SingleStreamActivity;

import utils.AppUtils;

public final class AddSingleUrlClickListener implements View.OnClickListener {
    public final int kind;
    public final AddSingleURLActivity activity;

    public AddSingleUrlClickListener(AddSingleURLActivity addSingleURLActivity, int i) {
        this.kind = i;
        this.activity = addSingleURLActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AddSingleURLActivity addSingleURLActivity = this.activity;
        switch (i) {
            case 0:
                // Both errors are cleared before checking, so a field fixed since the last attempt
                // loses its stale error.
                addSingleURLActivity.nameEdit.setError(null);
                addSingleURLActivity.urlEdit.setError(null);
                String obj = addSingleURLActivity.nameEdit.getText().toString();
                String obj2 = addSingleURLActivity.urlEdit.getText().toString();
                View textView = null;
                if (TextUtils.isEmpty(obj)) {
                    addSingleURLActivity.nameEdit.setError(AppUtils.formatError(addSingleURLActivity.getString(mobilepro.CynoBex.R.string.err_cannot_empty)));
                    textView = addSingleURLActivity.nameEdit;
                    // From here, i is reused as a failure flag.
                    i = 1;
                } else {
                    i = 0;
                }
                // Both fields are always checked, so both errors can show at once. When both are
                // empty, focus ends on urlEdit because it is checked last.
                if (TextUtils.isEmpty(obj2)) {
                    addSingleURLActivity.urlEdit.setError(AppUtils.formatError(addSingleURLActivity.getString(mobilepro.CynoBex.R.string.err_cannot_empty)));
                    textView = addSingleURLActivity.urlEdit;
                    i = 1;
                }
                if (i != 0) {
                    // textView is non-null here, because every path that sets the flag to 1 also
                    // sets it.
                    textView.requestFocus();
                    return;
                } else {
                    // The task gets its input from the activity, not from execute, which receives
                    // an empty array.
                    new ActionTask(addSingleURLActivity, 0).execute(new String[0]);
                    return;
                }
            default:
                int i2 = AddSingleURLActivity.DEFAULT_CODE;
                Intent intent = new Intent(addSingleURLActivity, SingleStreamActivity.class);
                // Uses flag value 67108864, then finishes this screen after starting
                // SingleStreamActivity.
                intent.setFlags(67108864);
                addSingleURLActivity.startActivity(intent);
                addSingleURLActivity.finish();
                return;
        }
    }
}
