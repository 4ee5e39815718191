// Stand-in for Kotlin stdlib's EmptyList under an invented name: EMPTY is the shared empty list.
package common;

import java.util.Collections;
import java.util.List;

public final class CastClickAction {
    public static final List EMPTY = Collections.emptyList();
}
