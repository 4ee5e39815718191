// Stand-in for the listener registry of an analytics connector (invented name; the SDK is not
// served here): listeners by origin name.
package connector;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectorListeners {
    public final ConcurrentHashMap<Object, Object> listeners = new ConcurrentHashMap<>();
}
