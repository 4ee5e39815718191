// Stand-in for OneSignal's database, under the invented name the code uses (the SDK is not served
// here): nothing is stored, as push sends and keeps nothing.
package osdata;

import android.content.Context;

import com.onesignal.session.internal.outcomes.impl.o_2;

import database.OsDatabase;

public final class OsDatabaseImpl implements OsDatabase {
    public OsDatabaseImpl(o_2 outcomeTableProvider, Context context, int version, int flags, Object defaults) {
    }
}
