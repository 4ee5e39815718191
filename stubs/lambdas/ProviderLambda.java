// Stand-in for a merged lambda class (minified; DivKit-like storage code) under an invented name: kind 27 provides the value repository of a storage component; the stand-in has none.
package lambdas;

public final class ProviderLambda implements kotlin.jvm.functions.Function0 {
    public final Object owner;
    public final int kind;

    public ProviderLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
