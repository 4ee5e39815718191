/*
 * Handles the two buttons of SelectPlayerActivity: actionType 0 returns to UsersListActivity and
 * ends this activity, and any other value opens DownloadActivity on top of it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.activity.DownloadActivity;
import com.cynobex.streambox.activity.SelectPlayerActivity;
import com.cynobex.streambox.activity.UsersListActivity;

/**
 * Click listener for {@link SelectPlayerActivity}. {@link #actionType}
 * selects the branch inside {@code onClick}.
 */
public final class SelectPlayerClickListener implements View.OnClickListener {

    private final int actionType;
    private final SelectPlayerActivity activity;

    public SelectPlayerClickListener(SelectPlayerActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                // back to the users list
                Intent intent = new Intent(activity, UsersListActivity.class);
                // With CLEAR_TOP, if UsersListActivity is already in the task, the activities
                // above it are finished; the finish() call below then ends this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
            }
            default -> {
                // open the downloads screen
                activity.startActivity(new Intent(activity, DownloadActivity.class));
            }
        }
    }
}
