// Stand-in for a listener of the analytics connector (invented name) told the event names.
package origins;

import java.util.Set;

public interface OriginListener {
    void registerEventNames(Set names);
}
