// Stand-in for Firebase components' ComponentContainer, under the invented name the code uses (the
// SDK is not served here): looks up a dependency by its key.
package analytics;

import components.DependencyKey;

public interface AnalyticsTracker {
    Object get(DependencyKey key);
}
