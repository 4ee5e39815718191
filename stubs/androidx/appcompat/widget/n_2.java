// Stand-in for AppCompat's ActionMenuPresenter under its minified name (app/flow/TaggedCallback.kt): its menu d,
// the open submenu's item id A and its callback g.
package androidx.appcompat.widget;

public class n_2 {
    public o.j d;
    public int A;
    public o.u_2 g;
}
