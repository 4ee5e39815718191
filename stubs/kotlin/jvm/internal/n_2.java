// Stand-in for Kotlin stdlib's kotlin.jvm.internal.Lambda under its minified name (app/dispatch3/MultiTypeHolder.kt
// kind 19 casts its factory to it).
package kotlin.jvm.internal;

public abstract class n_2 {
}
