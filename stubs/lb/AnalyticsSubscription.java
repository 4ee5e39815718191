// Stand-in for Firebase In-App Messaging's analytics event subscription, under the invented name the
// code uses (the SDK is not served here): the analytics connector and the handle it gave.
package lb;

import oa.EventConnector;

public final class AnalyticsSubscription {
    public EventConnector connector;
    public Object handle;

    public AnalyticsSubscription(EventConnector connector) {
        this.connector = connector;
    }
}
