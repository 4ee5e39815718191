// Stand-in for a minified class that R8 placed in com.google.android.material.internal (several
// classes merged, the kind number picks which). The callers use: kind 17, a header builder whose
// map is c (app/ui2/MultiTypeHelper.java); and holders built around one value.
package com.google.android.material.internal;

public class s_2 {
    public final int kind;
    public Object b;
    public Object c;

    public s_2(int kind) {
        this.kind = kind;
        if (kind == 17) c = new ea.MultiValueMap<>();
    }

    public s_2(Object value, int kind) {
        this.kind = kind;
        this.c = value;
    }

    public s_2(Object value) {
        this(value, 0);
    }
}
