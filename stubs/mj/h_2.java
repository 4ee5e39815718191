// Stand-in for a Material date picker internal (minified name): a state value whose copy helper
// (a Kotlin copy$default: mask bits keep the old values) app/ui/ClickDispatcher.java calls.
package mj;

public final class h_2 {
    public final boolean a;
    public final int b;
    public final int c;
    public final Object d;
    public final Object e;

    public h_2(boolean a, int b, int c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static h_2 a(h_2 s, boolean a, int b, int c, Object d, Object e, int mask) {
        return new h_2((mask & 1) != 0 ? s.a : a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c,
                (mask & 8) != 0 ? s.d : d, (mask & 16) != 0 ? s.e : e);
    }
}
