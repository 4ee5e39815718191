// Stand-in for an analytics connector's event-name callback (invented name; the SDK is not served
// here).
package connector;

import java.util.Set;

public interface EventNamesCallback {
    void onEventNamesUpdated(Set set);
}
