// Stand-in for Google's datatransport TransportBackendDiscovery service (transport-runtime is not served here),
// whose manifest metadata app/dispatch3/MultiTypeHolder.kt's backend registry reads; it binds to nothing.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
