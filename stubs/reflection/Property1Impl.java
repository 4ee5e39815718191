// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: a reflected member (Property1).
package reflection;

public class Property1Impl {
    public final ContainerImpl container;
    public final Object descriptor;

    public Property1Impl(ContainerImpl container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
