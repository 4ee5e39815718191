// Stand-in for a minified event dispatcher (unknown library) used by app/ui/DownloadHandlerCallback.java:
// dispatch sends an event on, handler handles it.
package event;

public class EventDispatcher {
    public interface Handler {
        void handle(Event event);
    }

    public Handler handler;

    public void dispatch(Event event) {
        if (handler != null) handler.handle(event);
    }
}
