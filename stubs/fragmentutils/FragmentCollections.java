// Stand-in for kotlin-reflect's package-fragment collection helper under an invented name: the
// fragments as a list.
package fragmentutils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentCollections {
    public static List<Object> collectFragments(Object fragments) {
        return fragments instanceof Collection ? new ArrayList<Object>((Collection<?>) fragments) : new ArrayList<>();
    }
}
