// Stand-in for Kotlin stdlib's TypeIntrinsics arity check under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package kotlin.jvm.internal;

public final class FunctionTypeChecks {
    private FunctionTypeChecks() {}

    public static Object checkFunctionArity(int arity, Object value) {
        return value;
    }
}
