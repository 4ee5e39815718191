// Stand-in for WorkManager's Operation under its minified name (app/dispatch3/MultiTypeHolder.kt kind 17, which
// only WorkManager would build): g8 is the IN_PROGRESS state.
package androidx.work;

public interface a0_2 {
    shared.StateBase g8 = new shared.StateBase();
}
