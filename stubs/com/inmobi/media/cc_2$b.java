// Stand-in for a minified InMobi SDK network callback (the SDK is not served here): it reacts to
// no network change.
package com.inmobi.media;

import android.net.ConnectivityManager;

public class cc_2$b extends ConnectivityManager.NetworkCallback {
}
