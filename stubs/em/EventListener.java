// Stand-in for a minified event listener (unknown library) passed to app.common.ListenerRegistrar.
package em;

public interface EventListener {
}
