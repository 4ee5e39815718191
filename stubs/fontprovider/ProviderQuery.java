// Stand-in for androidx.core's font provider query (internal) under an invented name, implemented by app/common/TaggedHolder.java.
package fontprovider;

public interface ProviderQuery {
    android.database.Cursor query(android.net.Uri uri, String[] projection, String[] selectionArgs);
    void close();
}
