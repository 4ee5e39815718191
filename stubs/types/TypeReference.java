// Stand-in for kotlin-reflect's KotlinType under an invented name: its constructor, with the
// supertypes and the declaration behind it.
package types;

import java.util.Collection;

public interface TypeReference {
    Constructor getConstructor();

    interface Constructor {
        Collection<TypeReference> getSupertypes();

        Declaration getDeclaration();
    }

    interface Declaration {
        Object getOriginal();
    }
}
