// Stand-in for Kotlin stdlib collection helpers (collectionSizeOrDefault, listOf) under an invented name.
package collections;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {}

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static List singleton(Object item) {
        return Collections.singletonList(item);
    }
}
