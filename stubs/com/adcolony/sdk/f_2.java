// Stand-in for a minified task class filed under AdColony's package (the SDK is not served here),
// made by the work runner for a foreground-info update. It keeps its arguments; running it does
// nothing.
package com.adcolony.sdk;

public final class f_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public f_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
