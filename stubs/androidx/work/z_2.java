// Stand-in for WorkManager's Operation.State.SUCCESS under its minified name.
package androidx.work;

public class z_2 extends shared.StateBase {
}
