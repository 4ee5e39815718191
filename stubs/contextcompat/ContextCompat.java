// Stand-in for AndroidX core's ContextCompat under an invented name: a drawable from resources.
package contextcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
