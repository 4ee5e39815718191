// Stand-in for Firebase's FirebaseApp under the name the code uses (the SDK is not served here;
// app/dispatch3/MultiTypeHolder.kt, the installations file): the app's context and persistence key.
package appcore;

import android.content.Context;

public class AppInstance {
    private final Context applicationContext;
    private final String persistenceKey;

    public AppInstance(Context context, String persistenceKey) {
        this.applicationContext = context.getApplicationContext();
        this.persistenceKey = persistenceKey;
    }

    /** The stand-in is never deleted. */
    public void checkNotDeleted() {
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
