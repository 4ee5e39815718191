// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: the container of reflected members (KDeclarationContainerImpl shape).
package reflection;

public class ContainerImpl {}
