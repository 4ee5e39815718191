// Stand-in for a minified function interface (androidx.arch.core.util.Function shape) that
// app/ui/CallbackDispatcher.java implements.
package r;

public interface a_2 {
    Object apply(Object input);
}
