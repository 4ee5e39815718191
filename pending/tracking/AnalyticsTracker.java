package tracking;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdManager;
import app.stream.core.StreamHelper;
import app.ui.ActionClickListener;
import dialog.LoadingDialog;
import mobilepro.CynoBex.R;

/**
 * "Report a problem" with a title (details screens). The dialog asks for a description; sending
 * (ActionClickListener) posts post_report to the panel with the saved account (DataLoadTask type
 * 7), which shows the loading dialog and ends in onCheckFinished.
 */
public final class AnalyticsTracker {

    public final Activity activity;
    public final StreamHelper prefs;
    public final AdManager adManager;
    public final LoadingDialog dialog;
    public Dialog reportDialog;

    public AnalyticsTracker(Activity activity) {
        this.activity = activity;
        this.prefs = new StreamHelper(activity);
        this.adManager = new AdManager(activity);
        this.dialog = new LoadingDialog(activity);
    }

    /** title names the reported item, e.g. "Series - Name"; it is sent as the report title. */
    public void showReportDialog(String title) {
        reportDialog = new Dialog(activity, R.style.dialogTheme);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView heading = new TextView(activity);
        heading.setText(title);
        layout.addView(heading);
        EditText problem = new EditText(activity);
        problem.setHint(R.string.please_describe_the_problem);
        problem.setMinLines(3);
        layout.addView(problem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button send = new Button(activity);
        send.setText(android.R.string.ok);
        send.setOnClickListener(new ActionClickListener(this, problem, title, 1));
        layout.addView(send);
        reportDialog.setContentView(layout);
        reportDialog.show();
    }

    /** The report was answered (or failed): the dialogs close. */
    public void onCheckFinished() {
        dialog.dismiss();
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
    }
}
