// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: a reflected member (Function).
package reflection;

public class FunctionImpl {
    public final ContainerImpl container;
    public final Object descriptor;

    public FunctionImpl(ContainerImpl container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
