// Stand-in for the event type (unknown library) that callbacks/EventCallback.java receives.
package callbacks;

public interface Event {}
