// Stand-in for a minified consumer interface (unknown library) implemented by app/ads/CallbackAdapter.java
// and called by app/dispatch3/MultiTypeHolder.kt.
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
