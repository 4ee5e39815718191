// Stand-in for ImageHelperView of the app maker's UI library androidx.nemosofts (not served by any
// registry): the image view of the app's list rows (Picasso loads into it), drawn with its corners
// rounded.
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageHelperView extends AppCompatImageView {
    private final Path clip = new Path();
    private final float radius;

    public ImageHelperView(Context context) {
        this(context, null);
    }

    public ImageHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
