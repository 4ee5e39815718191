// Stand-in for WorkManager's Operation.State.FAILURE under its minified name: the failure e.
package androidx.work;

public class x_2 extends shared.StateBase {
    public final Throwable e;

    public x_2(Throwable e) {
        this.e = e;
    }
}
