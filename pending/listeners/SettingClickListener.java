package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cynobex.streambox.activity.AboutUsActivity;
import com.cynobex.streambox.activity.SettingActivity;
import com.cynobex.streambox.activity.SettingFormatActivity;
import com.cynobex.streambox.activity.SettingGeneralActivity;
import com.cynobex.streambox.activity.WebActivity;
import com.google.android.ump.UserMessagingPlatform;
import mobilepro.CynoBex.R;

/**
 * The rows of the settings hub. 0 back; 1 to 4 the themes (theme pages 0 classic, 2 dark grey,
 * 3 dark blue, 1 dark); 5 the system notification settings of the app; 6 about; 7 privacy
 * policy and 8 terms (web pages); 9 the ad consent choices; 10 general settings; 11 stream
 * format.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                theme(false, 0);
                return;
            case 2:
                theme(true, 2);
                return;
            case 3:
                theme(true, 3);
                return;
            case 4:
                theme(true, 1);
                return;
            case 5:
                activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
                return;
            case 6:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return;
            case 7:
                web("https://portal.example/privacy.php", R.string.privacy_policy);
                return;
            case 8:
                web("https://portal.example/terms.php", R.string.terms_and_conditions);
                return;
            case 9:
                // The consent form again, so that the user can change the choices made.
                UserMessagingPlatform.loadConsentForm(activity, form -> form.show(activity, formError -> { }),
                        formError -> { });
                return;
            case 10:
                activity.startActivity(new Intent(activity, SettingGeneralActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, SettingFormatActivity.class));
        }
    }

    /** A theme other than the current one is stored and applied. */
    private void theme(boolean dark, int page) {
        if (activity.themeEngine.getThemePage() != page) {
            activity.applyTheme(dark, page);
        }
    }

    private void web(String url, int title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_title", activity.getString(title));
        activity.startActivity(intent);
    }
}
