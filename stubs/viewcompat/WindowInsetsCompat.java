// Stand-in for AndroidX core's WindowInsetsCompat under an invented name, as DispatchHolder's
// inset branches read it: the system window insets (none here) and the implementation behind them.
package viewcompat;

import graphicscompat.Insets;

public class WindowInsetsCompat {
    public final Impl impl = new Impl();

    public int getSystemWindowInsetLeft() {
        return 0;
    }

    public int getSystemWindowInsetTop() {
        return 0;
    }

    public int getSystemWindowInsetRight() {
        return 0;
    }

    public int getSystemWindowInsetBottom() {
        return 0;
    }

    public class Impl {
        public Insets getSystemWindowInsets() {
            return Insets.NONE;
        }

        public boolean isConsumed() {
            return false;
        }

        public WindowInsetsCompat consumeSystemWindowInsets() {
            return WindowInsetsCompat.this;
        }
    }
}
