// Stand-in for ToggleView of the app maker's UI library androidx.nemosofts (not served by any
// registry): a bottom-bar tab label (its text, or else its content description) that is active or
// not (active: selected and fully opaque, inactive: dimmed) and draws a badge dot in its top right
// corner while its badge text is not null (the text inside the dot when there is any).
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ToggleView extends AppCompatTextView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean active;
    private String badgeText;

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tab without its own text shows its description as the label, centred.
        if (getText().length() == 0 && getContentDescription() != null) {
            setText(getContentDescription());
        }
        if (getGravity() == (Gravity.TOP | Gravity.START)) {
            setGravity(Gravity.CENTER);
        }
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
        e(this);
    }

    public void deactivate() {
        active = false;
        e(this);
    }

    /** Null hides the badge; an empty text shows a plain dot. */
    public void setBadgeText(String text) {
        badgeText = text;
        invalidate();
    }

    /** Shows the current state: selection and opacity, then a redraw of the badge. */
    public static void e(ToggleView view) {
        view.setSelected(view.active);
        view.setAlpha(view.active ? 1.0f : 0.5f);
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) {
            return;
        }
        float radius = getTextSize() * (badgeText.isEmpty() ? 0.25f : 0.6f);
        float cx = getWidth() - radius - getPaddingRight() / 2f;
        float cy = radius + getPaddingTop() / 2f;
        badgePaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, badgePaint);
        if (!badgeText.isEmpty()) {
            badgePaint.setColor(Color.WHITE);
            badgePaint.setTextSize(radius);
            badgePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(badgeText, cx, cy + radius / 3f, badgePaint);
        }
    }
}
