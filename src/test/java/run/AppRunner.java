package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program under Robolectric as Android would: the manifest's application is created, then
 * the launcher (or a named screen with extras) is started; the runner lets the app run its own start,
 * follows each screen the app opens and prints what each shows. It does the host's part and no more.
 * Usage (build-tools/run.sh): [screen class] [key=value extras...]; system property run.seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    public static void main(String[] a) {
        // Robolectric loads this class anew, so the arguments travel as a system property.
        System.setProperty("run.args", String.join("\n", a));
        Result r = new JUnitCore().run(Request.method(AppRunner.class, "run"));
        r.getFailures().forEach(f -> System.out.println("runner failed: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("run.args", "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
        String screen = args.length > 0 ? args[0] : "com.cynobex.streambox.activity.LauncherActivity";
        Intent intent = new Intent();
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        long seconds = Long.getLong("run.seconds", 20);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(screen.contains(".") ? screen
                : "com.cynobex.streambox.activity." + screen);
        // Android creates the manifest's content providers before the screens; Robolectric doesn't.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int hop = 0; hop < 10 && activity != null; hop++) {
            settle(seconds);
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            System.out.println("-> starts " + next.getComponent().getClassName() + " " + next.getExtras());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nc = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nc, next).setup().get();
        }
    }

    /** Runs the main looper while the app's background work (network, database) goes on. */
    static void settle(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            // the clock moves on with real time, so the app's delayed posts come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "")
                + " title=" + activity.getTitle());
        dump(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            dump(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the visible texts and states of a view tree. */
    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? name(v) : "";
        if (v instanceof CompoundButton) {
            System.out.println(indent + id + " [" + (((CompoundButton) v).isChecked() ? "x" : " ") + "] "
                    + ((CompoundButton) v).getText());
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) v).getText() + "\"");
        } else if (v instanceof android.widget.ProgressBar) {
            System.out.println(indent + id + " (progress)");
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            System.out.println(indent + id + " (list of " + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
