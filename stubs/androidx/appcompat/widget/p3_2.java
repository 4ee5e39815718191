// Stand-in for a minified holder class that R8 placed in androidx.appcompat.widget (several
// libraries' component/lookup holders merged into one class with untyped fields a..i; the callers
// cast each field to what their kind stores).
package androidx.appcompat.widget;

public class p3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
