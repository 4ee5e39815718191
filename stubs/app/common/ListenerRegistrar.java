// Stand-in for a minified subscription interface (analytics connector shape, unknown library) that
// app/ui2/MultiTypeHelper.java implements.
package app.common;

public interface ListenerRegistrar {
    void subscribe(em.EventListener listener);
}
