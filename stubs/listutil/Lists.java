// Stand-in for Kotlin stdlib's listOf(element) under an invented name.
package listutil;

public final class Lists {
    private Lists() {}

    public static java.util.List singleton(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
