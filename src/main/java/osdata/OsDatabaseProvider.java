/*
 * Creates one OsDatabaseImpl from the application context on the first getOs call, and hands that
 * same instance to every later caller.
 */
package osdata;

import application.ApplicationHolder;

import com.onesignal.session.internal.outcomes.impl.o_2;

import database.OsDatabase;

import database.OsProvider;

public final class OsDatabaseProvider implements OsProvider {
    private final ApplicationHolder _application;
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees the fully
     * constructed database.
     */
    private volatile OsDatabaseImpl osDatabase;
    private final Object lock;

    public OsDatabaseProvider(ApplicationHolder application) {
        application.getClass();
        _application = application;
        lock = new Object();
    }

    @Override // database.OsProvider
    public OsDatabase getOs() {
        // The unlocked check skips synchronization once the database exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (this.osDatabase == null) {
            synchronized (this.lock) {
                if (this.osDatabase == null) {
                    this.osDatabase = new OsDatabaseImpl(new o_2(), this._application.getAppContext(), 0, 4, null);
                }
            }
        }
        OsDatabaseImpl osDatabaseImpl = this.osDatabase;
        osDatabaseImpl.getClass();
        return osDatabaseImpl;
    }
}
