// Stand-in for a minified key handler type (unknown SDK) that com/zenvovel/ads/OnKeyAdapter.java passes on.
package handlers;

public interface KeyHandler {
}
