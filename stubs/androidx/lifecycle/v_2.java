// Stand-in for AndroidX Lifecycle's LifecycleOwner as R8 left it (app/dispatch3/CallDispatcher.kt's DivKit view
// registry, which only DivKit would call): its lifecycle, whose a() adds an observer.
package androidx.lifecycle;

public interface v_2 {
    Observers getLifecycle();

    interface Observers {
        void a(LifecycleObserver observer);
    }
}
