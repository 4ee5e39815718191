// Stand-in for kotlin-reflect's LazyJavaClassDescriptor under an invented name: a class's inner
// classes scope (the stand-in's finds nothing).
package descriptors;

import names.Name;

public class LazyJavaClassDescriptor {
    public Scope getUnsubstitutedInnerClassesScope() {
        return (name, location) -> null;
    }

    public interface Scope {
        Object getContributedClassifier(Name name, int location);
    }
}
