// Stand-in for a merged lambda class (minified; DivKit-like storage code) under an invented name: kind 1 adds the statements that store records; the stand-in adds none.
package lambdas;

public final class CollectorLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object storage;
    public final Object records;

    public CollectorLambda(int kind, Object storage, Object records) {
        this.kind = kind;
        this.storage = storage;
        this.records = records;
    }

    @Override
    public Object invoke(Object statements) {
        return kotlin.Unit.INSTANCE;
    }
}
