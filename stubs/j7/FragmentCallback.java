// Stand-in for a minified interface (unknown library) that app/ui2/MultiTypeHelper.java implements;
// its one member is the counter increment that MultiTypeHelper's kind 29 (an AtomicLong) serves.
package j7;

public interface FragmentCallback {
    void increment();
}
