// Stand-in for Google Play services' AppSet (play-services-appset is not served here): without Play
// services the app set id request fails, as the real one does.
package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return () -> Tasks.forException(new IllegalStateException("Google Play services is not available"));
    }

    public interface AppSetIdClient {
        Task<AppSetIdInfo> getAppSetIdInfo();
    }
}
