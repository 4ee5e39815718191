package gallery.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours and system services of a context, through AndroidX's ContextCompat. */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
