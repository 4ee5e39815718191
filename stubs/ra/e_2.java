// Stand-in for a minified component factory interface (Firebase components' ComponentFactory shape)
// that app/ui/CallbackDispatcher.java implements.
package ra;

public interface e_2 {
    Object e(yk.i_2 container);
}
