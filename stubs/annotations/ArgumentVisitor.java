// Stand-in for a kotlin-reflect internal (descriptor/metadata machinery; invented name) used by app/common/TaggedHolder.java.
package annotations;

public interface ArgumentVisitor {
    void visitClassLiteral(names.Identifier name, literals.ClassLiteral literal);
    void visit(names.Identifier name, Object value);
    ArrayArgumentVisitor visitArray(names.Identifier name);
    void visitEnd();
    void visitEnum(names.Identifier name, names.ClassIdentifier enumClass, names.Identifier entryName);
    ArgumentVisitor visitAnnotation(names.ClassIdentifier classId, names.Identifier name);
}
