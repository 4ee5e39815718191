// Stand-in for a Kotlin stdlib collection helper (CollectionsKt.toList) under an invented name.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils2 {
    private CollectionUtils2() {}

    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }
}
