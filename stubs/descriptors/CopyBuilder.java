// Stand-in for a kotlin-reflect internal (descriptor/metadata machinery; invented name) used by app/common/TaggedHolder.java.
package descriptors;

public interface CopyBuilder {
    CopyBuilder withSubstitution(substitution.TypeSubstitution substitution);
    CopyBuilder withVisibility(Visibility visibility);
    CopyBuilder markSignatureChanged();
    CopyBuilder keepSourceElement();
    CopyBuilder withDispatchReceiver(declarations.ReceiverParameter receiver);
    CopyBuilder dropOriginalFromParts();
    CopyBuilder withValueParameters(java.util.List parameters);
    FunctionDescriptor build();
    /**
     * Kind and modality are ints here; kotlin-reflect's copy builder takes Kind and Modality
     * enums.
     */
    CopyBuilder withKind(int kind);
    CopyBuilder hideForSignatureClash();
    CopyBuilder hideForResolution();
    CopyBuilder withReturnType(types.TypeRef type);
    CopyBuilder copyOverrides();
    CopyBuilder keepOriginal();
    CopyBuilder withName(names.Identifier name);
    CopyBuilder withModality(int modality);
    CopyBuilder withAnnotations(annotationsets.AnnotationSet annotations);
}
