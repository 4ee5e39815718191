package app.ui;

import android.view.View;

import com.cynobex.streambox.activity.SettingFormatActivity;

/**
 * Click listener for {@link SettingFormatActivity}. Selector values:
 *
 * <ul>
 *   <li>{@code 0} -- back button (finish).</li>
 *   <li>{@code 1} -- selects format 0.</li>
 *   <li>{@code 2} -- selects format 1.</li>
 *   <li>otherwise  -- selects format 2.</li>
 * </ul>
 */
public final class SettingFormatClickListener implements View.OnClickListener {

    private final int actionType;
    private final SettingFormatActivity activity;

    public SettingFormatClickListener(SettingFormatActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> activity.finish();
            // Selector and format are offset by one: 1 gives 0, 2 gives 1.
            case 1 -> activity.selectedFormat = 0;
            case 2 -> activity.selectedFormat = 1;
            // Any other value, negative or 3 and up, selects 2. Only the field changes; nothing is
            // saved and the screen stays open.
            default -> activity.selectedFormat = 2;
        }
    }
}
