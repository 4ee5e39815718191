// Stand-in for a minified AppCompat callback interface (app/flow/TaggedCallback.kt implements it).
package androidx.appcompat.widget;

public interface c1_2 {
    boolean b();
}
