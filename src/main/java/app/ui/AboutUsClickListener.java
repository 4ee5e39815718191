/*
 * Turns taps on the about screen into actions, with the int passed at construction choosing the
 * action. Each click reads that value and works through the given AboutUsActivity: closing it,
 * sharing or opening the store page, opening the website, starting a chat or an email, or opening
 * the about URL. The website, contact and email values come from the activity's prefsHelper
 * preferences, and each defaults to an empty string when unset.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.cynobex.streambox.activity.AboutUsActivity;
import com.zenvovel.ads.R;

import config.AdConfig;

public final class AboutUsClickListener implements View.OnClickListener {
    /**
     * Fixed for the lifetime of the listener. Values 0 to 5 each have their own case, and any
     * other value opens the about URL.
     */
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AboutUsActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = AboutUsActivity.DEFAULT_CODE;
                activity.finish();
                break;
            case 1:
                int i3 = AboutUsActivity.DEFAULT_CODE;
                String packageName = activity.getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TITLE", activity.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + packageName);
                intent.setType("text/plain");
                // A chooser is always shown, titled "Share", so the user picks the target app each
                // time.
                activity.startActivity(Intent.createChooser(intent, "Share"));
                break;
            case 2:
                int i4 = AboutUsActivity.DEFAULT_CODE;
                activity.openUrl("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                break;
            case 3:
                // No check is made for an empty value, so openUrl receives "" when "app_website"
                // was never stored.
                activity.openUrl(activity.prefsHelper.prefs.getString("app_website", ""));
                break;
            case 4:
                String string = activity.prefsHelper.prefs.getString("app_contact", "");
                // An empty contact makes this case do nothing. Otherwise the number is appended
                // unchanged to the WhatsApp send URL.
                if (!string.isEmpty()) {
                    String str = "https://api.whatsapp.com/send?phone=" + string;
                    try {
                        // Probing for the "com.whatsapp" package makes NameNotFoundException serve
                        // as the "not installed" signal. In that case the trace is printed and no
                        // chat opens.
                        activity.getPackageManager().getPackageInfo("com.whatsapp", 1);
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(str));
                        activity.startActivity(intent2);
                        break;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            case 5:
                String[] strArr = {activity.prefsHelper.prefs.getString("app_email", "")};
                Intent intent3 = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare "mailto:" URI limits matches to email apps. The address
                // travels in EXTRA_EMAIL as a one-element array.
                intent3.setData(Uri.parse("mailto:"));
                intent3.putExtra("android.intent.extra.EMAIL", strArr);
                intent3.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                intent3.putExtra("android.intent.extra.TEXT", "note");
                // The intent starts only if some activity can resolve it, so with no email app the
                // click silently does nothing.
                if (intent3.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent3);
                    break;
                }
                break;
            default:
                int i5 = AboutUsActivity.DEFAULT_CODE;
                activity.openUrl(AdConfig.aboutUrl);
                break;
        }
    }
}
