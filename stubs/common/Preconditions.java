// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (util.Preconditions) used by app/image/BitmapResource.java.
package common;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
