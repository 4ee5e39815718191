// Stand-in for AppCompat's MenuPresenter.Callback under its minified name (app/flow/TaggedCallback.kt).
package o;

public interface u_2 {
    void c(j menu, boolean allMenusAreClosing);

    boolean k(j menu);
}
