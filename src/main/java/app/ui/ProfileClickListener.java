/*
 * Handles the profile screen's click targets. Kind 0 closes the screen, and any other kind opens
 * the web screen with the terms page.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.activity.ProfileActivity;
import com.cynobex.streambox.activity.WebActivity;

import mobilepro.CynoBex.R;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = ProfileActivity.DEFAULT_INT;
                activity.finish();
                return;
            default:
                int i2 = ProfileActivity.DEFAULT_INT;
                Intent intent = new Intent(activity, WebActivity.class);
                // The web screen gets the address in web_url and a title taken from the localized
                // terms_and_conditions string.
                intent.putExtra("web_url", "https://portal.example/terms.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                activity.startActivity(intent, null);
                return;
        }
    }
}
