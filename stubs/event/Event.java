// Stand-in for a minified event type (unknown library) that app/ui/DownloadHandlerCallback.java passes on.
package event;

public class Event {
}
