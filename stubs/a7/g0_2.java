// Stand-in for Glide's local-URI fetcher factory under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt): e builds the fetcher for a content URI.
package a7;

import android.net.Uri;

public interface g0_2 {
    u6.e_2 e(Uri uri);
}
