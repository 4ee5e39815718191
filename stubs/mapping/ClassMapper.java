// Stand-in for kotlin-reflect's class mapping under an invented name.
package mapping;

import declarations.ClassDeclaration;

public interface ClassMapper {
    Object mapClass(ClassDeclaration declaration);
}
