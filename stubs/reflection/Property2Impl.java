// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: a reflected member (Property2).
package reflection;

public class Property2Impl {
    public final ContainerImpl container;
    public final Object descriptor;

    public Property2Impl(ContainerImpl container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
