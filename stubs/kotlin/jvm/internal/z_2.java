// Stand-in for Kotlin stdlib's Ref.ObjectRef under its minified name (app/dispatch/DispatchLambda.kt).
package kotlin.jvm.internal;

public final class z_2<T> {
    public T b;
}
