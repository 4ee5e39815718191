// Stand-in for Room's RoomDatabase under its minified name (Room is not served here); app/dispatch3/MultiTypeHolder.kt
// kind 0 (WorkManager's PreferenceDao, a branch only WorkManager would call) uses these members.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

public abstract class m_2 {
    public abstract void assertNotSuspendingTransaction();

    public abstract Cursor query(q_2 query, CancellationSignal signal);

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
