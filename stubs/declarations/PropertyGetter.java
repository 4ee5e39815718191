// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java.
package declarations;

public class PropertyGetter extends descriptors.FunctionDescriptor {}
