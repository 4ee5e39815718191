// Stand-in for a kotlin-reflect internal (descriptor/metadata machinery; invented name) used by app/common/TaggedHolder.java.
package declarations;

public class ClassDeclaration {}
