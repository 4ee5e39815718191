// Stand-in for Media3's Format under its minified name, as merged dispatcher branches that only
// Media3 would call read it: id (a), language (d), selection flags (e), sample MIME type (m),
// initialization data (p) and accessibility channel (F).
package androidx.media3.common;

import java.util.List;

public final class b_2 {
    public String a;
    public String d;
    public int e;
    public String m;
    public List<byte[]> p;
    public int F;
}
