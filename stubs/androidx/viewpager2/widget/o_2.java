// Stand-in for a minified ViewPager2 (its private state as R8 left it) in the branches of app/flow/TaggedCallback.kt
// and app/dispatch3/CallDispatcher.kt that only ViewPager2 would call: the current item f, user input t, the
// layout manager i and setCurrentItemInternal d.
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class o_2 extends ViewGroup {
    public int f;
    public boolean t = true;
    public Direction i;

    public o_2(Context context) {
        super(context);
    }

    public interface Direction {
        int T();
    }

    public abstract int getCurrentItem();

    public abstract int getOrientation();

    public abstract RecyclerView.Adapter<?> getAdapter();

    public abstract void d(int item, boolean smoothScroll);
}
