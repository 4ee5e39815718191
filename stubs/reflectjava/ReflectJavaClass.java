// Stand-in for kotlin-reflect's ReflectJavaClass under an invented name: a Java class and its id.
package reflectjava;

import names.ClassIdentifier;

public class ReflectJavaClass {
    public final Class<?> klass;

    public ReflectJavaClass(Class<?> klass) {
        this.klass = klass;
    }

    public ClassIdentifier getClassId() {
        return new ClassIdentifier();
    }
}
