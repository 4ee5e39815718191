// Stand-in for SmoothCheckBox of the app maker's UI library androidx.nemosofts (not served by any
// registry): a check box that toggles when clicked and draws a box, filled with a tick while checked.
// f(box, view) is its click handler (ClickDispatcher kind 4 names it).
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setOnClickListener(v -> f(this, v));
    }

    public static void f(SmoothCheckBox box, View view) {
        box.checked = !box.checked;
        box.invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = paint.getStrokeWidth();
        paint.setColor(checked ? Color.rgb(0x2E, 0x7D, 0x32) : Color.GRAY);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawRect(s, s, w - s, h - s, paint);
        if (checked) {
            paint.setColor(Color.WHITE);
            canvas.drawLine(w * 0.25f, h * 0.5f, w * 0.45f, h * 0.7f, paint);
            canvas.drawLine(w * 0.45f, h * 0.7f, w * 0.75f, h * 0.3f, paint);
        }
    }
}
