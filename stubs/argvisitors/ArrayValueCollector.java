// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: collects the values of an annotation's array argument.
package argvisitors;

public class ArrayValueCollector implements annotations.ArrayArgumentVisitor {
    public final Object owner;
    public final int kind;

    public ArrayValueCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
