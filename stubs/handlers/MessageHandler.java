// Stand-in for a minified message handler interface (unknown SDK) that app/ads/CallbackAdapter.java implements.
package handlers;

public interface MessageHandler {
    void onMessage(messages.Message message);
}
