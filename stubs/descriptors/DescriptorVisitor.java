// Stand-in for a kotlin-reflect internal (descriptor/metadata machinery; invented name) used by app/common/TaggedHolder.java.
package descriptors;

public interface DescriptorVisitor {
    Object visitPackageFragment(packages.PackageFragment fragment, Object data);
    Object visitModule(declarations.ModuleDeclaration module, Object data);
    Object visitTypeParameter(declarations.TypeParameterDeclaration typeParameter, Object data);
    Object visitPackageView(declarations.PackageViewDeclaration packageView, Object data);
    Object visitReceiverParameter(declarations.ReceiverParameter receiver, Object data);
    /**
     * Data comes first here; kotlin-reflect's visitor takes the type alias descriptor first, then
     * the data.
     */
    Object visitTypeAlias(Object data, declarations.TypeAliasDeclaration typeAlias);
    Object visitVariable(declarations.VariableDeclaration variable, Object data);
    Object visitProperty(declarations.PropertyDeclaration property, Object data);
    Object visitClass(declarations.ClassDeclaration declaration, Object data);
    Object visitGetter(declarations.PropertyGetter getter, Object data);
    Object visitConstructor(declarations.ConstructorDeclaration constructor, Object data);
    Object visitSetter(declarations.PropertySetter setter, Object data);
    Object visitFunction(FunctionDescriptor function, Object data);
}
