// Stand-in for Room's TransactionExecutor under its minified name (Room is not served here): its lock g
// and d(), which schedules the next task.
package androidx.room;

public abstract class t_2 {
    public final Object g = new Object();

    public abstract void d();
}
