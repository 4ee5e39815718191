// Stand-in for Kotlin stdlib collection helpers (CollectionsKt: throwIndexOverflow, zip, contains)
// under an invented name.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Iterables {
    private Iterables() {}

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List<kotlin.Pair> zip(Iterable a, Iterable b) {
        List<kotlin.Pair> out = new ArrayList<>();
        Iterator i = a.iterator(), j = b.iterator();
        while (i.hasNext() && j.hasNext()) out.add(new kotlin.Pair(i.next(), j.next()));
        return out;
    }

    /**
     * Always walks with equals; Kotlin's version calls a Collection's own contains instead.
     */
    public static boolean contains(Iterable items, Object item) {
        for (Object o : items) if (o == null ? item == null : o.equals(item)) return true;
        return false;
    }
}
