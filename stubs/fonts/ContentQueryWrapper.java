// Stand-in for AndroidX core's font-provider query wrapper (invented name): queries a content
// provider and releases it.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
