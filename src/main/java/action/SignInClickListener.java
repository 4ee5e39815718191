package action;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import android.widget.Toast;
import api.ApiHelper;
import app.fetch.ApiTask;
import app.flow.TaggedCallback;
import com.cynobex.streambox.activity.SignInActivity;
import com.cynobex.streambox.activity.UsersListActivity;
import com.cynobex.streambox.activity.WebActivity;
import mobilepro.CynoBex.R;
import model.DnsItem;
import proto.ToastUtils;
import utils.AppUtils;

/**
 * The buttons of SignInActivity. Kind 0 signs in: every empty field is marked, then the account
 * (at the chosen DNS, or the URL typed under "External") is logged in through ApiTask, and
 * TaggedCallback saves it and opens the main screen. Kind 1 opens the saved accounts, kind 2 the
 * terms page.
 */
public final class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                signIn();
                return;
            case 1: {
                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://portal.example/terms.php");
                intent.putExtra("page_title", activity.getString(R.string.terms_and_conditions));
                activity.startActivity(intent);
            }
        }
    }

    private void signIn() {
        // A DNS picked from the panel's list replaces the URL field, which then holds its base.
        int selected = activity.dnsAdapter.selectedPosition;
        if (selected > 0) {
            activity.urlInput.setText(((DnsItem) activity.dnsAdapter.items.get(selected)).base);
        }
        boolean missing = isEmpty(activity.anyNameInput) | isEmpty(activity.userNameInput)
                | isEmpty(activity.passwordInput) | isEmpty(activity.urlInput);
        if (missing) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(activity)) {
            ToastUtils.showToast(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        new ApiTask(new TaggedCallback(activity, 0), activity.urlInput.getText().toString().trim(),
                ApiHelper.buildRequest(activity.userNameInput.getText().toString(),
                        activity.passwordInput.getText().toString())).execute();
    }

    private boolean isEmpty(EditText input) {
        if (TextUtils.isEmpty(input.getText().toString().trim())) {
            input.setError(AppUtils.formatError(activity.getString(R.string.err_cannot_empty)));
            return true;
        }
        return false;
    }
}
