// Stand-in for a merged lambda class (minified) under an invented name: the initializer of a lazy
// value in DispatchHolder's DivKit constructor; the stand-in provides none.
package lambdas;

public final class LazyValueInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyValueInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
