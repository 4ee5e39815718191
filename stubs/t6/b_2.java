// Stand-in for Glide's Encoder under its minified name (Glide is not served here; app/flow/TaggedCallback.kt).
package t6;

import java.io.File;

public interface b_2 {
    boolean l(Object data, File file, g_2 options);
}
