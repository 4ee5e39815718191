// Stand-in for a minified ViewPager interface (R8 name j) that wrap/ValueHolder.kt implements; the
// implementer overrides none of its members, so it declares none.
package androidx.viewpager.widget;

public interface j {
}
