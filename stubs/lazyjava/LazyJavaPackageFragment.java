// Stand-in for kotlin-reflect's LazyJavaPackageFragment under an invented name: its resolution
// context, whose class resolver looks classes up by name (the stand-in's finds none).
package lazyjava;

import descriptors.LazyJavaClassDescriptor;
import names.Name;
import reflectjava.ReflectJavaClass;

public class LazyJavaPackageFragment {
    public final Context ownerContext = new Context();

    public static class Context {
        public final Resolver classResolver = (name, javaClass) -> null;
    }

    public interface Resolver {
        LazyJavaClassDescriptor resolveClass(Name name, ReflectJavaClass javaClass);
    }
}
