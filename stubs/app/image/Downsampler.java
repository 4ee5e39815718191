// Stand-in for a Glide internal (Downsampler; Glide is not served here) used by app/image/*.
package app.image;

import java.util.ArrayList;
import java.util.List;
import load.LoadOptions;
import pool.ArrayPool;
import resource.Resource;

public final class Downsampler {
    public interface DecodeCallbacks {}

    public static final DecodeCallbacks DEFAULT_CALLBACKS = new DecodeCallbacks() {};
    public final List<Object> parsers = new ArrayList<>();
    public final ArrayPool arrayPool;

    public Downsampler(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    /** The stand-in decodes nothing. */
    public Resource decode(Object source, int width, int height, LoadOptions options, DecodeCallbacks callbacks) {
        return null;
    }
}
