// Stand-in for a kotlin-reflect internal (descriptor/metadata machinery; invented name) used by app/common/TaggedHolder.java.
package declarations;

import java.util.Collection;
import java.util.Collections;

import types.TypeReference;

public class ClassDeclaration {
    /** The stand-in's type has no supertypes and no declaration behind it. */
    public TypeReference.Constructor getTypeConstructor() {
        return new TypeReference.Constructor() {
            @Override
            public Collection<TypeReference> getSupertypes() {
                return Collections.emptyList();
            }

            @Override
            public TypeReference.Declaration getDeclaration() {
                return null;
            }
        };
    }
}
