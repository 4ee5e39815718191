// Stand-in for Firebase Analytics' AnalyticsConnector, under the invented name the code uses (the
// SDK is not served here): registers a listener for analytics events and gives its handle. (The
// listener is taken as Object: its class is a first-commit class that need not be in the build.)
package oa;

public interface EventConnector {
    Object register(Object listener);
}
