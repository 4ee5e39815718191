// Stand-in for Firebase components' ComponentFactory, under the invented name the code uses (the
// SDK is not served here): makes a component from its container.
package factories;

import analytics.AnalyticsTracker;

public interface InstanceFactory {
    Object create(AnalyticsTracker container);
}
