package callbacks;

/**
 * Callback that receives an event.
 */

public interface EventCallback {
    /**
     * Called with an event.
     *
     * @param event the event
     */
    void onEvent(Event event);
}
