// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: a function descriptor.
package functions;

public class FunctionStub extends descriptors.FunctionDescriptor {}
