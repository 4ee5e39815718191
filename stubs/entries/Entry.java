// Stand-in for a minified entry type (unknown library) whose value app/ads/CallbackAdapter.java reads.
package entries;

public class Entry {
    public Object value;
}
