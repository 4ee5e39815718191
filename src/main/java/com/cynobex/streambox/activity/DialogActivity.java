/*
 * Acts as a routing screen on the splash layout. It reads the required "from" extra, and for vpn,
 * maintenance, developer or upgrade it builds a full-width dialog held in the static
 * AppDialogs.dialog. Each of those dialogs has its own icon, texts and button listener indexes.
 * Any other value runs checkLoginAndRoute, which reads the saved login type and flags and then
 * either posts a DialogActionRunnable after 2 seconds or starts auto login at once.
 * openPlayerSelect is a static helper that opens SelectPlayerActivity and finishes this activity.
 * Pressing back finishes this activity.
 */
package com.cynobex.streambox.activity;

import app.ui.CallbackDispatcher;
import app.ui.DialogActionRunnable;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import popup.AppDialogs;

import app.ui2.MultiTypeHelper;

import config.AdConfig;

import listener.DialogButtonListener;
import listener.DialogActionListener;

import java.util.Objects;

import mobilepro.CynoBex.R;

import utils.AppUtils;

public class DialogActivity extends AppCompatActivity {

    public final static int defaultValue = 0;

    /**
     * Returns R.layout.activity_splash, the layout the dialogs appear over.
     */
    @Override
    public int j() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        AppUtils.setupStatusBar(this);
        AppUtils.setupFullScreen(this);

        Intent intent = getIntent();
        String name = intent.getStringExtra("from");
        // requireNonNull throws a NullPointerException when the Intent has no "from" extra, so
        // every caller must set it; an empty string falls through to the default branch.
        switch (Objects.requireNonNull(name)) {
            case "vpn" : {
                // Whatever dialog the static field held before is replaced by a new one bound to
                // this activity.
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                // requestWindowFeature has to come before setContentView, otherwise Android
                // throws.
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.sniffing_detected);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.turn_off_all_sniffers_tools);
                TextView tvSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub.setVisibility(View.VISIBLE);
                tvSub.setText(R.string.sniffing_detected);
                ImageView ivIconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                ivIconBg.setVisibility(View.VISIBLE);
                ivIconBg.setImageResource(R.drawable.ic_vpn_network);
                // Close uses DialogButtonListener index 4 and cancel uses index 5. The other cases
                // pair their own indexes: maintenance 6 and 0, developer 2 and 3.
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogButtonListener(this, 4));
                TextView tvNo = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                tvNo.setText(R.string.cancel);
                tvNo.setOnClickListener(new DialogButtonListener(this, 5));
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_yes)).setVisibility(View.GONE);
                AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = AppDialogs.dialog.getWindow();
                // Throws at once if the dialog has no window, before the background and animation
                // are set on it.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The animation is set before show() so that it applies when the dialog appears.
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                // The size is set after show(): full width, with height wrapping the content.
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    AppUtils.setupDialogWindow(dialogWindow);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "maintenance" : {
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.maintenance);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.we_are_performing_scheduled);
                TextView tvSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub.setVisibility(View.VISIBLE);
                // Unlike the other cases, the subtitle text here differs from the main title.
                tvSub.setText(R.string.temporarily_down_for_maintenance);
                ImageView ivIconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                ivIconBg.setVisibility(View.VISIBLE);
                ivIconBg.setImageResource(R.drawable.ic_maintenance);
                // Close uses index 6 and cancel uses index 0.
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogButtonListener(this, 6));
                TextView tvNo = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                tvNo.setText(R.string.cancel);
                tvNo.setOnClickListener(new DialogButtonListener(this, 0));
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_yes)).setVisibility(View.GONE);
                AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    AppUtils.setupDialogWindow(dialogWindow);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "developer" : {
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.developer_mode);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.turn_off_developer_mode);
                TextView tvSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub.setVisibility(View.VISIBLE);
                tvSub.setText(R.string.developer_mode);
                ImageView ivIconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                ivIconBg.setVisibility(View.VISIBLE);
                ivIconBg.setImageResource(R.drawable.ic_coding_development);
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogButtonListener(this, 2));
                TextView tvNo = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                // The no button reads try_again_later here instead of cancel.
                tvNo.setText(R.string.try_again_later);
                tvNo.setOnClickListener(new DialogButtonListener(this, 3));
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_yes)).setVisibility(View.GONE);
                AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    AppUtils.setupDialogWindow(dialogWindow);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "upgrade" : {
                // In this case the close and cancel buttons go through this CallbackDispatcher via
                // DialogActionListener, while the yes button uses DialogButtonListener index 1.
                CallbackDispatcher action = new CallbackDispatcher(this, 0);
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.upgrade);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.its_time_to_upgrade);
                TextView tvSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub.setVisibility(View.VISIBLE);
                tvSub.setText(R.string.upgrade);
                ImageView ivIconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                ivIconBg.setVisibility(View.VISIBLE);
                ivIconBg.setImageResource(R.drawable.ic_upgrade_svg);
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActionListener(action, 0));
                TextView tvNo = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                tvNo.setText(R.string.cancel);
                tvNo.setOnClickListener(new DialogActionListener(action, 1));
                // This is the only case where the yes button stays visible and the bar view is not
                // hidden.
                TextView tvYes = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
                tvYes.setText(R.string.do_it_now);
                tvYes.setOnClickListener(new DialogButtonListener(this, 1));
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    AppUtils.setupDialogWindow(dialogWindow);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }

            // Reached for any other "from" value, including an empty string.
            default:
                checkLoginAndRoute();
        }
    }

    /**
     * Reads login_type from the setting_streambox preferences, falling back to
     * AdConfig.defaultLoginType. The direct type posts runnable index 0. The primary and secondary
     * types post index 1 when first_open is true (its default) or autologin is false (its
     * default); otherwise they start auto login with no delay. Any other type posts index 1. For
     * example, primary with first_open false and autologin true calls startAutoLogin at once.
     */
    public void checkLoginAndRoute() {
        MultiTypeHelper appRepository = new MultiTypeHelper(this);

        final SharedPreferences settings = getSharedPreferences("setting_streambox", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        if (settings.getString("login_type", AdConfig.defaultLoginType).equals(AdConfig.directLoginType)) {
            // new Handler() binds to the calling thread's looper, which is the main thread since
            // this runs from onCreate, and the runnable fires 2000 ms later.
            new Handler().postDelayed(new DialogActionRunnable(this, 0), 2000);
        } else if (settings.getString("login_type", AdConfig.defaultLoginType).equals(AdConfig.primaryLoginType)
                || settings.getString("login_type", AdConfig.defaultLoginType).equals(AdConfig.secondaryLoginType)) {
            if (Boolean.TRUE.equals(settings.getBoolean("first_open", true))) {
                new Handler().postDelayed(new DialogActionRunnable(this, 1), 2000);
            } else if (Boolean.FALSE.equals(settings.getBoolean("autologin", false))) {
                new Handler().postDelayed(new DialogActionRunnable(this, 1), 2000);
            } else {
                AppUtils.startAutoLogin(this);
            }
        } else {
            new Handler().postDelayed(new DialogActionRunnable(this, 1), 2000);
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing SelectPlayerActivity instance, and the empty
     * "from" extra goes to that activity. finish() keeps back navigation from returning here.
     */
    public static void openPlayerSelect(DialogActivity activity) {
        Intent intent = new Intent(activity, SelectPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Back is consumed on key-down and finishes this activity directly; every other key goes
        // to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
