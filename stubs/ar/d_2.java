// Stand-in for a minified store lookup (library internal): J(store, name) gives the entry for the name.
package ar;

public final class d_2 {
    private d_2() {}

    public static Object J(Object store, String name) {
        return new a1.g0_2(null);
    }
}
