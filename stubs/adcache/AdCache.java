// Stand-in for the loaded-ad cache of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here): ads by placement.
package adcache;

import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public final ConcurrentHashMap<Object, Object> ads = new ConcurrentHashMap<>();
}
