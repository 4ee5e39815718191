// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: a reflected member (Property0).
package reflection;

public class Property0Impl {
    public final ContainerImpl container;
    public final Object descriptor;

    public Property0Impl(ContainerImpl container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
