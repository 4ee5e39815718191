// Stand-in for a tracing helper (gRPC PerfMark shape, unknown library) under an invented name: tasks are not traced.
package tracing;

public final class Tracer {
    public static final Object impl = new Object();

    private Tracer() {}

    public static void startTask() {
    }
}
