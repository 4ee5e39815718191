// Stand-in for Media3 UI's PlayerControlViewLayoutManager under its minified name, as the merged
// overflow click (ClickDispatcher 17) uses it: g resets the hide timer, q and r show and hide the
// overflow row.
package g4;

import android.animation.Animator;

public abstract class u_2 {
    public Animator q;
    public Animator r;

    public abstract void g();
}
