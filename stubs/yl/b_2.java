// Stand-in for a minified consumer interface (RxJava's Consumer shape) that app/ui/CallbackDispatcher.java implements.
package yl;

public interface b_2 {
    void accept(Object value) throws Exception;
}
