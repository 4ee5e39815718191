// Stand-in for a minified task class filed under AdColony's package (the SDK is not served here),
// posted by a cascading menu for a delayed sub-menu hover. It keeps its arguments; running it does
// nothing.
package com.adcolony.sdk;

public final class z0 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public z0(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
